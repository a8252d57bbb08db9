/*
 * A static chord lesson page whose content comes entirely from its layout. It draws behind a
 * transparent status bar on Lollipop and later, and the back button finishes it.
 */
package com.seldelix.new_audio_1.ui.mime.teach;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.databinding.ActivityChordCourseDetailBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * 和弦课程详情
 */
public class ChordCourseDetailActivity extends BaseActivity<ActivityChordCourseDetailBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_chord_course_detail);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Left empty: the page loads no data.
     */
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
