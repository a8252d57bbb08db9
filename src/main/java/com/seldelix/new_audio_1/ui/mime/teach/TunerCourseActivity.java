/*
 * Menu of tuning lessons with three entries. tv_1 opens GuitarCourseActivity. tv_2 and tv_3 each
 * open TunerCourseDetailActivity with their own image, title pair and content string, leaving the
 * third title empty. Back finishes the screen, and on Lollipop and later the layout extends under
 * a transparent status bar.
 */
package com.seldelix.new_audio_1.ui.mime.teach;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.databinding.ActivityTunerCourseBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * 调琴
 */
public class TunerCourseActivity extends BaseActivity<ActivityTunerCourseBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tuner_course);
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
     * Empty: every entry is static and handled in onClickCallback.
     */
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
                skipAct(GuitarCourseActivity.class);
                break;
            case R.id.tv_2:
                // Opens a detail page with the same image resource that ChordCourseActivity's
                // second entry uses, paired with different titles and content.
                TunerCourseDetailActivity.start(this,
                        R.mipmap.aa_ykll,
                        getResources().getString(R.string.course_title_01),
                        getResources().getString(R.string.course_title_02),
                        "",
                        getResources().getString(R.string.course_content_01));
                break;
            // The braces only scope this case; it behaves like tv_2 apart from the image and
            // strings passed.
            case R.id.tv_3: {
                TunerCourseDetailActivity.start(this,
                        R.mipmap.aa_ei,
                        getResources().getString(R.string.course_title_03),
                        getResources().getString(R.string.course_title_04),
                        "",
                        getResources().getString(R.string.course_content_02));
                break;
            }
        }
    }
}
