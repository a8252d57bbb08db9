/*
 * Home tab: it shows a CoreManager banner in the layout's container and sends each tapped view to
 * its own screen. The chord banner opens CreationMusicActivity with the boolean extra
 * "toMusicList" set, while the other targets open through skipAct with no extras. Each resume asks
 * CoreManager to show the ad for this tab's placement.
 */
package com.seldelix.new_audio_1.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.databinding.FraMainFourBinding;
import com.seldelix.new_audio_1.ui.mime.guitar.CreationMusicActivity;
import com.seldelix.new_audio_1.ui.mime.guitar.GuitarActivity;
import com.seldelix.new_audio_1.ui.mime.main.MineActivity;
import com.seldelix.new_audio_1.ui.mime.music.MusicListActivity;
import com.seldelix.new_audio_1.ui.mime.teach.PlayCourseActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.AdPlacement;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public class FourMainFragment extends BaseFragment<FraMainFourBinding, BasePresenter> {
    public static FourMainFragment newInstance() {
        FourMainFragment fragment = new FourMainFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_four;
    }

    @Override
    public void initView() {
        // The banner is requested once, when the view is built, not on every resume.
        CoreManager.getInstance().showBanner(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                skipAct(MineActivity.class);
                break;
            case R.id.tv_jc:
                skipAct(PlayCourseActivity.class);
                break;
            case R.id.ic_yplx:
                skipAct(MusicListActivity.class);
                break;
            case R.id.iv_banner_guitar:
                skipAct(GuitarActivity.class);
                break;
            case R.id.iv_banner_chord:
                // Uses an explicit Intent instead of skipAct because this target needs the
                // "toMusicList" flag.
                Intent intent = new Intent(mContext, CreationMusicActivity.class);
                intent.putExtra("toMusicList", true);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the banner, the placement ad is requested on each return to this tab.
        CoreManager.getInstance().showAd(getActivity(), AdPlacement.FOUR_MAIN);
    }
}
