/*
 * Ukulele tuner page with four string buttons, each mapped to a fixed frequency in hertz. Tapping
 * a button passes its note letter and frequency to the listener, then highlights that button
 * alone. Turning auto mode on clears the highlight.
 */
package com.seldelix.new_audio_1.ui.mime.tuner;

import android.view.View;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.databinding.FraTunerUkuleleBinding;
import com.viterbi.common.base.BasePresenter;

public class UkuleleTunerFragment extends BaseInstrumentFragment<FraTunerUkuleleBinding, BasePresenter> {

    /**
     * G4 at 392 Hz lies above C4 and E4, so the strings do not climb steadily in pitch from G to
     * A.
     */
    private double A4 = 440, E4 = 329.63, C4 = 261.63, G4 = 392;

    public static UkuleleTunerFragment newInstance() {
        UkuleleTunerFragment fragment = new UkuleleTunerFragment();
        return fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_tuner_ukulele;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // The G4 button's id uses an upper-case G, unlike the other ids in this method.
        if (id == R.id.tv_tone_G4) {
            selectedTone("G", G4);
            selectTone(view);

        }else if (id == R.id.tv_tone_a4) {
            selectedTone("A", A4);
            selectTone(view);

        }else if (id == R.id.tv_tone_c4) {
            selectedTone("C", C4);
            selectTone(view);

        }else if (id == R.id.tv_tone_e4) {
            selectedTone("E", E4);
            selectTone(view);

        }
    }

    @Override
    public void setAuto(boolean auto) {
        super.setAuto(auto);
        // Turning auto off leaves the highlight unchanged.
        if (auto){
            selectTone(null);
        }
    }

    @Override
    public void selectTone(View view){
        // Every button is cleared before one is set, so at most one stays selected.
        binding.tvToneA4.setSelected(false);
        binding.tvToneE4.setSelected(false);
        binding.tvToneC4.setSelected(false);
        binding.tvToneG4.setSelected(false);
        if(view != null){
            view.setSelected(true);
        }
    }
}
