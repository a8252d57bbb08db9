/*
 * Generic lesson detail screen. start packs a background image id, three titles and a content
 * string into Intent extras keyed by CourseFragment constants. initView shows title 1 in the title
 * bar and hands the whole extras Bundle to CourseFragment.newInstance, placing the fragment in
 * fl_container. Launching through start keeps the extras under those same key constants.
 */
package com.seldelix.new_audio_1.ui.mime.teach;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.databinding.ActivityTunerCourseDetailBinding;
import com.seldelix.new_audio_1.ui.mime.teach.fragment.CourseFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * 课程详情
 */
public class TunerCourseDetailActivity extends BaseActivity<ActivityTunerCourseDetailBinding, BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tuner_course_detail);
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
        String title1 = getIntent().getStringExtra(CourseFragment.EXTRA_TITLE_1);
        // A missing or empty title keeps the title bar's layout default.
        if (!TextUtils.isEmpty(title1)) {
            binding.includeTitleBar.setTitleStr(title1);
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // getExtras returns null when the intent carries no extras, and that null is passed on to
        // newInstance unchanged.
        Bundle extras = getIntent().getExtras();
        fragmentTransaction.replace(R.id.fl_container, CourseFragment.newInstance(extras));
        // The synchronous commit means the fragment exists as soon as initView returns.
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    /**
     * Every call in these screens passes an empty title3. No new-task flag is added, so context
     * should be an Activity for startActivity to work.
     */
    public static void start(Context context, int imgResourceId, String title1, String title2, String title3, String content) {
        Intent intent = new Intent(context, TunerCourseDetailActivity.class);
        intent.putExtra(CourseFragment.EXTRA_BG, imgResourceId);
        intent.putExtra(CourseFragment.EXTRA_TITLE_1, title1);
        intent.putExtra(CourseFragment.EXTRA_TITLE_2, title2);
        intent.putExtra(CourseFragment.EXTRA_TITLE_3, title3);
        intent.putExtra(CourseFragment.EXTRA_CONTENT, content);
        context.startActivity(intent);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ic_back) {
            finish();
        }
    }
}
