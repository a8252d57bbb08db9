/*
 * Shows one text chapter of the metronome course. start packs a title and its content into the
 * intent; initView reads them back, puts the title in the title bar and places a CourseFragment
 * built from them, with a fixed background image, into fl_container.
 */
package com.seldelix.new_audio_1.ui.mime.metronome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.databinding.ActivityMetronomeCourseTabBinding;
import com.seldelix.new_audio_1.ui.mime.teach.fragment.CourseFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * One text chapter of the metronome course, shown by a CourseFragment.
 */
public class MetronomeCourseTabActivity extends BaseActivity<ActivityMetronomeCourseTabBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_metronome_course_tab);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Reads the title under the same extra key that start writes; a launch without it yields
        // null.
        String title = getIntent().getStringExtra(CourseFragment.EXTRA_TITLE_1);
        binding.includeTitleBar.setTitleStr(title);
        // The transaction runs at once and does not throw if the activity's state has already been
        // saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, CourseFragment.newInstance(R.mipmap.icon_metronome_course_detail_bg, title, "", "",
                        getIntent().getStringExtra(CourseFragment.EXTRA_CONTENT)))
                .commitNowAllowingStateLoss();
    }

    /**
     * Builds the launch intent with the keys that initView reads back.
     */
    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, MetronomeCourseTabActivity.class);
        intent.putExtra(CourseFragment.EXTRA_TITLE_1, title);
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
