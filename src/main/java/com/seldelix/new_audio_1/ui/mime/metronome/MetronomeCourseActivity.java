/*
 * Shows the metronome course menu and routes taps on it: back closes the screen, the first entry
 * opens the illustrated detail page, and the second and third both open
 * MetronomeCourseTabActivity, each with its own title and content strings. The layout is set in
 * onCreate, and one click listener on the binding feeds onClickCallback.
 */
package com.seldelix.new_audio_1.ui.mime.metronome;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.databinding.ActivityMetronomeCourseBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * 节拍器教程: the metronome course menu, leading to the illustrated page or the two text chapters.
 */
public class MetronomeCourseActivity extends BaseActivity<ActivityMetronomeCourseBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_metronome_course);
        // setStatusBarColor needs API 21, so older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lays the content out under the now transparent status bar while keeping the insets
            // stable.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void bindEvent() {
        // One listener serves the whole layout; onClickCallback tells the views apart by id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tv_1:
                skipAct(MetronomeCourseDetailActivity.class);
                break;
            case R.id.tv_2:
                // Chapters 2 and 3 share one activity and differ only in the title and text
                // strings passed in.
                MetronomeCourseTabActivity.start(this, getString(R.string.metronome_course_2), getString(R.string.metronome_course_content_2));
                break;
            case R.id.tv_3:
                MetronomeCourseTabActivity.start(this, getString(R.string.metronome_course_3), getString(R.string.metronome_course_content_3));
                break;
        }
    }
}
