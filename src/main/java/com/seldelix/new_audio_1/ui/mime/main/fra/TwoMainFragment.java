/*
 * Chord tab: shows a banner in container5 when the view is built, requests an ad for this tab on
 * each resume, and turns taps on the head icon, the course label and four banner images into
 * launches of the matching activities with no extras.
 */
package com.seldelix.new_audio_1.ui.mime.main.fra;

import android.view.View;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.databinding.FraMainTwoBinding;
import com.seldelix.new_audio_1.ui.mime.chord.ChordAllActivity;
import com.seldelix.new_audio_1.ui.mime.chord.ChordLearnCourseActivity;
import com.seldelix.new_audio_1.ui.mime.chord.ChordPracticeCourseActivity;
import com.seldelix.new_audio_1.ui.mime.chord.ListeningPracticeCourseActivity;
import com.seldelix.new_audio_1.ui.mime.main.MineActivity;
import com.seldelix.new_audio_1.ui.mime.teach.ChordCourseActivity;
import com.viterbi.basecore.AdPosition;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        // The banner is requested once per view creation, while the tab ad in onResume repeats on
        // every return.
        CoreManager.getInstance().showBanner(getActivity(), binding.container5);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Each listed view id opens one activity with no arguments; a click from any other view
        // falls through and does nothing.
        switch (v.getId()) {
            case R.id.iv_head:
                skipAct(MineActivity.class);
                break;
            case R.id.tv_jc:
                skipAct(ChordCourseActivity.class);
                break;
            case R.id.iv_banner_1:
                skipAct(ChordAllActivity.class);
                break;
            case R.id.iv_banner_2:
                skipAct(ChordPracticeCourseActivity.class);
                break;
            case R.id.iv_banner_3:
                skipAct(ChordLearnCourseActivity.class);
                break;
            case R.id.iv_banner_4:
                skipAct(ListeningPracticeCourseActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().showAd(getActivity(), AdPosition.TAB_TWO);
    }
}
