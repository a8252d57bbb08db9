/*
 * Bass tuner page with four string buttons, each mapped to a fixed frequency in hertz. A tap sends
 * the note letter and its frequency to the listener through selectedTone, then highlights only
 * that button. Turning auto mode on clears the highlight.
 */
package com.seldelix.new_audio_1.ui.mime.tuner;

import android.view.View;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.databinding.FraTunerBassGuitarBinding;
import com.viterbi.common.base.BasePresenter;

public class BassGuitarTunerFragment extends BaseInstrumentFragment<FraTunerBassGuitarBinding, BasePresenter> {

    /**
     * The frequencies are in hertz; for example, the A string sends 55.
     */
    private double E2 = 41.20,A2 = 55,D2 = 73.42,G1 = 98;

    public static BassGuitarTunerFragment newInstance() {
        BassGuitarTunerFragment fragment = new BassGuitarTunerFragment();
        return fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_tuner_bass_guitar;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Each branch reports the tone before updating the highlight; a click on any other view id
        // does nothing.
        if (id == R.id.tv_tone_a2) {
            selectedTone("A", A2);
            selectTone(view);

        }else if (id == R.id.tv_tone_d2) {
            selectedTone("D", D2);
            selectTone(view);

        }else if (id == R.id.tv_tone_e2) {
            selectedTone("E", E2);
            selectTone(view);

        }else if (id == R.id.tv_tone_g1) {
            selectedTone("G", G1);
            selectTone(view);

        }
    }

    @Override
    public void setAuto(boolean auto) {
        super.setAuto(auto);
        // Turning auto off leaves the current highlight as it is; only turning it on clears the
        // buttons.
        if (auto){
            selectTone(null);
        }
    }

    @Override
    public void selectTone(View view){
        // All four buttons are cleared before one is set, so at most one string appears selected
        // at a time.
        binding.tvToneG1.setSelected(false);
        binding.tvToneD2.setSelected(false);
        binding.tvToneA2.setSelected(false);
        binding.tvToneE2.setSelected(false);
        if(view != null){
            view.setSelected(true);
        }
    }
}
