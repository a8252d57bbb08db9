/*
 * Violin tuner page whose four buttons take their labels and frequencies from an InstrumentDetail
 * preset instead of fixed values. setInstrumentDetail writes each tone name into a button's text
 * and its frequency into the button's tag. A tap reads both back and passes them to selectedTone.
 * A preset stored before the view exists is applied later, when initView runs.
 */
package com.seldelix.new_audio_1.ui.mime.tuner;

import android.view.View;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.databinding.FraTunerViolinBinding;
import com.seldelix.new_audio_1.entitys.InstrumentDetail;
import com.viterbi.common.base.BasePresenter;

public class ViolinTunerFragment extends BaseInstrumentFragment<FraTunerViolinBinding, BasePresenter> {

    private double A4 = 440, E4 = 329.6, C4 = 261.6, G4 = 392;

    public static ViolinTunerFragment newInstance() {
        ViolinTunerFragment fragment = new ViolinTunerFragment();
        return fragment;
    }

    @Override
    public void initView() {
        // A preset set before the view existed fills the buttons now.
        setInstrumentDetail(getInstrumentDetail());
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_tuner_violin;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_tone_1) {
            // The frequency comes from the tag set in setInstrumentDetail, so a preset with at
            // least four tones must be applied before the buttons are tapped.
            selectedTone(binding.tvTone1.getText().toString(), (Double) binding.tvTone1.getTag());
            selectTone(view);

        }else if (id == R.id.tv_tone_2) {
            selectedTone(binding.tvTone2.getText().toString(), (Double) binding.tvTone2.getTag());
            selectTone(view);

        }else if (id == R.id.tv_tone_3) {
            selectedTone(binding.tvTone3.getText().toString(), (Double) binding.tvTone3.getTag());
            selectTone(view);

        }else if (id == R.id.tv_tone_4) {
            selectedTone(binding.tvTone4.getText().toString(), (Double) binding.tvTone4.getTag());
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
    public void setInstrumentDetail(InstrumentDetail instrumentDetail) {
        super.setInstrumentDetail(instrumentDetail);
        // If the binding does not exist yet, the buttons are not updated here; initView fills
        // them from the stored values once it does.
        if(binding != null){
            // Any new preset, even a null one, first clears the highlight once the view exists.
            selectTone(null);
        }
        if(binding != null && instrumentDetail != null &&
                instrumentDetail.getToneName() != null &&
                instrumentDetail.getToneHz() != null){
            String[] toneNames = instrumentDetail.getToneName();
            double[] toneHzs = instrumentDetail.getToneHz();
            // Only the first four entries are used. For example, a five-tone preset fills buttons
            // 1 to 4 from indices 0 to 3 and ignores index 4. With fewer than four names, the
            // buttons keep their previous labels and tags. The frequency array is also read up to
            // index 3, so it needs at least four entries.
            if( instrumentDetail.getToneName().length >= 4){
                binding.tvTone1.setText(toneNames[0]);
                binding.tvTone1.setTag(toneHzs[0]);
                binding.tvTone2.setText(toneNames[1]);
                binding.tvTone2.setTag(toneHzs[1]);
                binding.tvTone3.setText(toneNames[2]);
                binding.tvTone3.setTag(toneHzs[2]);
                binding.tvTone4.setText(toneNames[3]);
                binding.tvTone4.setTag(toneHzs[3]);
            }
        }
    }

    @Override
    public void selectTone(View view){
        // All four buttons are cleared before the tapped one is set, so at most one appears
        // selected.
        binding.tvTone1.setSelected(false);
        binding.tvTone2.setSelected(false);
        binding.tvTone3.setSelected(false);
        binding.tvTone4.setSelected(false);
        if(view != null){
            view.setSelected(true);
        }
    }
}
