/*
 * Hosts ThreeMainFragment, created with newInstance(true), inside the fl_container view. The back
 * button finishes the activity, and on Lollipop and later the layout runs behind a transparent
 * status bar.
 */
package com.seldelix.new_audio_1.ui.mime.teach;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.databinding.ActivityGuitarCourseBinding;
import com.seldelix.new_audio_1.ui.mime.main.fra.ThreeMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * 吉他课程
 */
public class GuitarCourseActivity extends BaseActivity<ActivityGuitarCourseBinding, BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_guitar_course);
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
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_container, ThreeMainFragment.newInstance(true));
        // commitNow runs the replacement synchronously, so the fragment is attached when initView
        // returns. The state-loss variant does not throw if the activity state was already saved,
        // but then the change may not survive a restore.
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ic_back) {
            finish();
        }
    }
}
