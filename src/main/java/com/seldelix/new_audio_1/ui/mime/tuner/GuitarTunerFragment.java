/*
 * Guitar tuner page with six string buttons, each mapped to a fixed frequency in hertz. A tap
 * sends the note name and frequency to the listener, then highlights that button alone. Switching
 * auto mode on removes the highlight.
 */
package com.seldelix.new_audio_1.ui.mime.tuner;

import android.view.View;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.databinding.FraTunerGuitarBinding;
import com.viterbi.common.base.BasePresenter;

public class GuitarTunerFragment extends BaseInstrumentFragment<FraTunerGuitarBinding, BasePresenter> {

    /**
     * Frequencies in hertz for the six open strings, from E4 at the top down to E2 at the bottom.
     */
    private double E4 = 329.63, B = 246.9417, G = 196,D = 146.8324, A = 110, E2 = 82.41;

    public static GuitarTunerFragment newInstance() {
        GuitarTunerFragment fragment = new GuitarTunerFragment();
        return fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_tuner_guitar;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // The E4 and E2 buttons both send the name "E", so a listener can tell them apart only by
        // the frequency, 329.63 or 82.41.
        if (id == R.id.tv_tone_a) {
            selectedTone("A", A);
            selectTone(view);

        }else if (id == R.id.tv_tone_b) {
            selectedTone("B", B);
            selectTone(view);

        }else if (id == R.id.tv_tone_d) {
            selectedTone("D", D);
            selectTone(view);

        }else if (id == R.id.tv_tone_e4) {
            selectedTone("E", E4);
            selectTone(view);

        }else if (id == R.id.tv_tone_e2) {
            selectedTone("E", E2);
            selectTone(view);

        }else if (id == R.id.tv_tone_g) {
            selectedTone("G", G);
            selectTone(view);

        }
    }

    @Override
    public void setAuto(boolean auto) {
        super.setAuto(auto);
        // Only turning auto on clears the buttons; turning it off keeps the current selection.
        if (auto){
            selectTone(null);
        }
    }

    @Override
    public void selectTone(View view){
        // All six buttons are cleared first, so a tap never leaves two strings highlighted.
        binding.tvToneD.setSelected(false);
        binding.tvToneA.setSelected(false);
        binding.tvToneE2.setSelected(false);
        binding.tvToneG.setSelected(false);
        binding.tvToneB.setSelected(false);
        binding.tvToneE4.setSelected(false);
        if(view != null){
            view.setSelected(true);
        }
    }
}
