/*
 * Menu of playing lessons; back finishes the screen and the first entry opens
 * GuitarEmulatorCourseActivity. The second entry opens TunerCourseDetailActivity with a fixed
 * background image, course_title and course_title_11 as the two titles, an empty third title, and
 * course_content_07 as the body. initView initialises CoreManager with this activity.
 */
package com.seldelix.new_audio_1.ui.mime.teach;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.databinding.ActivityPlayCourseBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class PlayCourseActivity extends BaseActivity<ActivityPlayCourseBinding, BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_play_course);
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
        CoreManager.getInstance().init(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tv_1:
                // 吉他模拟器
                skipAct(GuitarEmulatorCourseActivity.class);
                break;
            case R.id.tv_2:
                // Arguments follow TunerCourseDetailActivity.start's order; the first title also
                // becomes the detail screen's title bar text.
                TunerCourseDetailActivity.start(this,
                        R.mipmap.icon_mnq_jc_bg,
                        getResources().getString(R.string.course_title),
                        getResources().getString(R.string.course_title_11),
                        "",
                        getResources().getString(R.string.course_content_07));
                break;
        }

    }
}
