/*
 * Settings tab. The push switch starts from CoreManager's current setting and writes each change
 * straight back. The keep-screen switch is read from Profile in initView and written back only in
 * onPause. Rows open sound-effect, about, feedback and privacy or agreement screens, and each
 * resume shows the audio key stored in Profile as the sound-effect label.
 */
package com.seldelix.new_audio_1.ui.mime.main.fra;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.common.App;
import com.seldelix.new_audio_1.databinding.FraMainMyBinding;
import com.seldelix.new_audio_1.ui.mime.setting.MetronomeSoundEffectActivity;
import com.seldelix.new_audio_1.utils.Profile;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.dialog.AgreementDialog;

//我的
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    /**
     * Created in initView; onPause and onResume use it without a null check, so they rely on
     * initView having run.
     */
    private Profile profile;

    @Override
    public void initView() {
        boolean pushEnabled = CoreManager.getInstance().isPushEnabled(getActivity());
        // The state is set before the listener is attached, so the initial value is not written
        // back to CoreManager.
        binding.stGxh.setChecked(pushEnabled);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                CoreManager.getInstance().setPushEnabled(getActivity(), b);
            }
        });
        // The keep-screen switch does nothing on change; its state is saved to Profile in onPause
        // and MainActivity applies it when it resumes.
        binding.stPmkq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            }
        });
         profile = new Profile(mContext);
        binding.stPmkq.setChecked(profile.getKeepScreen());
        // The privacy-settings row is hidden, so its dialog case in onClickCallback fires only if
        // the row is made visible again.
        binding. llYinsiSetting.setVisibility(View.GONE);

        CoreManager.getInstance().showBanner(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }


    @Override
    public void onClickCallback(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_mine_metronome:
                skipAct(MetronomeSoundEffectActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                // The privacy page gets the page type, display names, the channel name and the
                // privacy URL from App; the agreement page below sends only the type and names.
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "Milthm");
                intent.putExtra("channelType", App.channelName);
                intent.putExtra("app_privacy", App.appPrivacyUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "Milthm");
                startActivity(intent);
                break;
            case R.id.ll_yinsi_setting:
                new AgreementDialog(getActivity()).show();
                break;
        }

    }
    @Override
    public void onPause() {
        super.onPause();
        // Saving here covers every way of leaving the tab, since the switch's own listener stores
        // nothing.
        profile.setKeepScreen(binding.stPmkq.isChecked());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null or empty key leaves the label at its layout default.
        String audioKey = profile.getAudioKey();
        if (!TextUtils.isEmpty(audioKey)){
            binding.tvSoundEffect.setText(audioKey);
        }
    }
}
