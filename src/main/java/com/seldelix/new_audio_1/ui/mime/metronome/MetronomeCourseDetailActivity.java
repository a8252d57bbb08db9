/*
 * A static illustrated page of the metronome course whose only action is the back button, which
 * closes it.
 */
package com.seldelix.new_audio_1.ui.mime.metronome;

import android.os.Bundle;
import android.view.View;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.databinding.ActivityMetronomeCourseDetailBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * 认识节拍器: an illustrated page of the metronome course.
 */
public class MetronomeCourseDetailActivity extends BaseActivity<ActivityMetronomeCourseDetailBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page content comes entirely from this layout, so initView has nothing to fill.
        setDataBindingLayout(R.layout.activity_metronome_course_detail);
    }

    @Override
    public void bindEvent() {
        // Clicks from the layout arrive in onClickCallback, where only ic_back is handled.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ic_back) {
            finish();
        }
    }
}
