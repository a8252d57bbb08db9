/*
 * Standalone screen that shows MyMainFragment in fl_container under a transparent status bar and
 * closes when its back icon is tapped.
 */
package com.seldelix.new_audio_1.ui.mime.main;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.databinding.ActivityMineBinding;
import com.seldelix.new_audio_1.ui.mime.main.fra.MyMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class MineActivity extends BaseActivity<ActivityMineBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_mine);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void bindEvent() {
        // The click handlers of the layout and of the included title bar both go to
        // onClickCallback, which acts only on ic_back.
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fl_container, MyMainFragment.newInstance());
        // Runs the replace synchronously and does not throw if the activity's state is already
        // saved. Using replace keeps a single fragment in the container.
        ft.commitNowAllowingStateLoss();
    }

    @Override
    public void onClickCallback(View view) {
        // Every other view id is ignored.
        if (view.getId() == R.id.ic_back) {
            finish();
        }
    }
}
