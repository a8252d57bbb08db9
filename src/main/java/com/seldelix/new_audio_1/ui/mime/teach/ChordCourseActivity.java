/*
 * Menu screen for chord lessons. The back button finishes the activity and the first entry opens
 * ChordCourseDetailActivity. The second entry opens TunerCourseDetailActivity with a fixed image,
 * two title strings, an empty third title and a content string. On Lollipop and later the window
 * is laid out behind a transparent status bar.
 */
package com.seldelix.new_audio_1.ui.mime.teach;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.databinding.ActivityChordCourseBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * 和弦课程
 */
public class ChordCourseActivity extends BaseActivity<ActivityChordCourseBinding, BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_chord_course);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Initialises the CoreManager singleton with this activity once the view is set up.
        CoreManager.getInstance().init(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tv_1:
                skipAct(ChordCourseDetailActivity.class);
                break;
            case R.id.tv_2:
                // Arguments follow start's order: background image, title 1 (also shown in the
                // detail screen's title bar), title 2, an empty title 3, and the body text.
                TunerCourseDetailActivity.start(this,
                        R.mipmap.aa_ykll,
                        getResources().getString(R.string.course_title_09),
                        getResources().getString(R.string.course_title_10),
                        "",
                        getResources().getString(R.string.course_content_06));
                break;
        }
    }
}
