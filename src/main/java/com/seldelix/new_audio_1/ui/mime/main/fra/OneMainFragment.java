/*
 * Tuner tab: it hosts four instrument tuner fragments in one container, shows the one for the
 * selected instrument, and feeds a pitch chart from the microphone. initView builds the detail
 * presenter, adds the tuners, shows the current one with its preset, and starts recording only if
 * audio permission is already held; otherwise the permission tip can be tapped to request it. The
 * instrument and preset popups change which tuner and preset are active, and setAudioModeData then
 * pushes that preset's tone to the chart when the auto switch is on. Recording stops in onPause
 * and restarts in onResume once the record presenter exists.
 */
package com.seldelix.new_audio_1.ui.mime.main.fra;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import cio.tyqpoiv.vtbiop.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.seldelix.new_audio_1.callback.InstrumentToneListener;
import com.seldelix.new_audio_1.databinding.FraMainOneBinding;
import com.seldelix.new_audio_1.entitys.InstrumentDetail;
import com.seldelix.new_audio_1.ui.mime.main.MineActivity;
import com.seldelix.new_audio_1.ui.mime.teach.TunerCourseActivity;
import com.seldelix.new_audio_1.ui.mime.tuner.BaseInstrumentFragment;
import com.seldelix.new_audio_1.ui.mime.tuner.BassGuitarTunerFragment;
import com.seldelix.new_audio_1.ui.mime.tuner.GuitarTunerFragment;
import com.seldelix.new_audio_1.ui.mime.tuner.UkuleleTunerFragment;
import com.seldelix.new_audio_1.ui.mime.tuner.ViolinTunerFragment;
import com.seldelix.new_audio_1.ui.mime.tuner.presenter.InstrumentDetailPresenter;
import com.seldelix.new_audio_1.ui.mime.tuner.presenter.PitchDetectPresenter;
import com.seldelix.new_audio_1.ui.mime.tuner.view.InstrumentDetailPopup;
import com.seldelix.new_audio_1.ui.mime.tuner.view.InstrumentPopup;
import com.seldelix.new_audio_1.utils.VTBStringUtils;
import com.viterbi.basecore.AdPosition;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionHelper;
import com.viterbi.common.utils.ToastUtils;

/**
 * Tuner tab. Keeps one tuner fragment per instrument alive and shows only the one matching
 * instrumentType, which starts at 3 (four-string bass).
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> implements InstrumentToneListener {
    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    //乐器类型：1吉他 2尤克里里 3贝斯 4小提琴
    private int instrumentType = 3;
    /**
     * Type of the preset in use by the current instrument's tuner. Set by initInstrumentView from
     * the preset that tuner keeps, and compared with the type the detail popup reports.
     */
    private int instrumentDetailType = 3;
    /**
     * 当前显示的调音控件
     */
    private BaseInstrumentFragment currentInstrumentFra;
    /**
     * 记录调音Presenter
     */
    PitchDetectPresenter recordPresenter;

    /**
     * Each tuner is created once in initInstrumentFragment and stays added to the same container;
     * switching instrument only hides and shows them, so each keeps its own preset between
     * switches.
     */
    GuitarTunerFragment guitarTunerFragment;
    UkuleleTunerFragment ukuleleTunerFragment;
    BassGuitarTunerFragment bassGuitarTunerFragment;
    ViolinTunerFragment violinTunerFragment;

    /**
     * 乐器detail数据Presenter
     */
    InstrumentDetailPresenter instrumentPresenter;

    @Override
    public void initView() {
        // Created first because initInstrumentView asks it for a default preset when the shown
        // tuner has none; the tuners must also exist before initInstrumentView hides and shows
        // them.
        instrumentPresenter = new InstrumentDetailPresenter(requireContext());
        initInstrumentFragment();
        initInstrumentView();
        showPermissionTipView();

        // Recording starts here only when permission is already held; otherwise it waits for a
        // grant in showPermissionDialog, and recordPresenter stays null so onResume and onPause
        // skip it.
        if (PermissionHelper.hasPermission(requireContext(), Manifest.permission.RECORD_AUDIO)) {
            initRecord();
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The auto flag goes to the chart and to all four tuners, not just the shown one, so a
        // later instrument switch keeps the same mode; setAudioModeData then sets the auto target
        // only when the switch is on.
        binding.switchAuto.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.instrumentCharView.setAuto(isChecked);

            guitarTunerFragment.setAuto(isChecked);
            ukuleleTunerFragment.setAuto(isChecked);
            bassGuitarTunerFragment.setAuto(isChecked);
            violinTunerFragment.setAuto(isChecked);

            setAudioModeData();

            // The toast text differs by mode, and it also appears when onInstrumentTone unchecks
            // the switch.
            ToastUtils.show(isChecked ? "不建议新手使用自动模式，以防误看误调" : "您现在处于手动模式，请确认您在拨动正确的琴弦");
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_head:
                skipAct(MineActivity.class);
                break;
            case R.id.tv_jc:
                skipAct(TunerCourseActivity.class);
                break;
            case R.id.tv_instrument_name:
                // The instrument list opens only from CoreManager's success callback, so if login
                // does not succeed this code shows nothing.
                CoreManager.getInstance().checkLogin(getActivity(), new CoreManager.LoginCallback() {
                    @Override
                    public void onSuccess() {
                        showInstrumentListPopup();
                    }
                });
                break;
            case R.id.tv_instrument_detail:
                showInstrumentDetailPopup();
                break;
            case R.id.tv_permission_tip://权限
                showPermissionDialog();
                break;
        }
    }


    /**
     * Switching instrument clears the chart and re-runs initInstrumentView, so
     * instrumentDetailType follows the new type's preset and the auto tone is refreshed.
     */
    private void setInstrumentType(int type, String name) {
        instrumentType = type;
        binding.tvInstrumentName.setText(name);
        binding.instrumentCharView.reset();
        initInstrumentView();

        setAudioModeData();
    }


    private void initInstrumentFragment() {
        guitarTunerFragment = GuitarTunerFragment.newInstance();
        ukuleleTunerFragment = UkuleleTunerFragment.newInstance();
        bassGuitarTunerFragment = BassGuitarTunerFragment.newInstance();
        violinTunerFragment = ViolinTunerFragment.newInstance();

        guitarTunerFragment.setListener(this);
        ukuleleTunerFragment.setListener(this);
        bassGuitarTunerFragment.setListener(this);
        violinTunerFragment.setListener(this);

        // commitAllowingStateLoss queues the four adds instead of running them at once, and does
        // not throw if the state was already saved.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fl_instruments, guitarTunerFragment);
        transaction.add(R.id.fl_instruments, ukuleleTunerFragment);
        transaction.add(R.id.fl_instruments, bassGuitarTunerFragment);
        transaction.add(R.id.fl_instruments, violinTunerFragment);
        transaction.commitAllowingStateLoss();
    }

    private void initInstrumentView() {
        // Every tuner is hidden first and only the current one is shown in the same transaction,
        // so for a type of 1 to 4 exactly one tuner ends up visible; for example the starting type
        // 3 selects bassGuitarTunerFragment.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.hide(guitarTunerFragment);
        transaction.hide(ukuleleTunerFragment);
        transaction.hide(bassGuitarTunerFragment);
        transaction.hide(violinTunerFragment);

        if (instrumentType == 1) {
            binding.tvInstrumentDetail.setText("标准吉他");
            instrumentDetailType = 1;
            currentInstrumentFra = guitarTunerFragment;
        } else if (instrumentType == 2) {
            binding.tvInstrumentDetail.setText("尤克里里");
            instrumentDetailType = 2;
            currentInstrumentFra = ukuleleTunerFragment;
        } else if (instrumentType == 3) {
            binding.tvInstrumentDetail.setText("四弦贝斯");
            instrumentDetailType = 3;
            currentInstrumentFra = bassGuitarTunerFragment;
        } else if (instrumentType == 4) {
            binding.tvInstrumentDetail.setText("小提琴");
            instrumentDetailType = 4;
            currentInstrumentFra = violinTunerFragment;
        }

        // A tuner keeps its preset between switches, so the first preset of this instrument's list
        // is used only the first time that tuner has none.
        if (currentInstrumentFra.getInstrumentDetail() == null) { //当前值为空时默认设置成第一个数据
            currentInstrumentFra.setInstrumentDetail(instrumentPresenter.getInstrumentDetails(instrumentType).get(0));
        }
        // The label and the popup's mark follow the preset the tuner keeps.
        instrumentDetailType = currentInstrumentFra.getInstrumentDetail().getType();
        binding.tvInstrumentDetail.setText(currentInstrumentFra.getInstrumentDetail().getName());
        transaction.show(currentInstrumentFra);

        // commitNowAllowingStateLoss runs the hide and show synchronously instead of queuing them.
        transaction.commitNowAllowingStateLoss();
    }


    /**
     * Does nothing in manual mode or when the tuner has no preset; in auto mode the chart gets the
     * preset's tone name and frequency as its target.
     */
    private void setAudioModeData() {
        if (binding.switchAuto.isChecked()) {//选择详细乐器详细弦
            InstrumentDetail detail = currentInstrumentFra.getInstrumentDetail();
            if (detail != null) {
                binding.instrumentCharView.setAutoTone(detail.getToneName(), detail.getToneHz());
            }
        }
    }

    /**
     * 显示乐器类型选择项目
     */
    private void showInstrumentListPopup() {
        InstrumentPopup popup = new InstrumentPopup(requireContext(), (type, name) -> {
            // Picking the instrument already shown is ignored, so its chart and preset are not
            // reset.
            if (instrumentType != type) { //如果不相同，就切换乐器
                setInstrumentType(type, name);
            }
        });
        popup.show(binding.vBg2, instrumentType);
    }

    /**
     * 显示乐器detail数据
     */
    private void showInstrumentDetailPopup() {
        InstrumentDetailPopup popup = new InstrumentDetailPopup(requireContext(), (type, data) -> {
            // The popup reports a preset type, so a choice whose type equals instrumentDetailType
            // changes nothing; otherwise the label and the tuner's preset are updated, and the
            // chart is reset before setAudioModeData sets the new auto tone.
            if (instrumentDetailType != type) { //如果不相同，就切换
                instrumentDetailType = type;
                binding.tvInstrumentDetail.setText(data.getName());
                currentInstrumentFra.setInstrumentDetail(data);
                binding.instrumentCharView.reset();
                setAudioModeData();
            }
        });
        // The list comes from the presenter for the current instrument, and instrumentDetailType
        // tells the popup which entry is in use.
        popup.show(binding.vBg2, instrumentPresenter.getInstrumentDetails(instrumentType), instrumentDetailType);
    }


    private void showPermissionDialog() {
        PermissionHelper.requestPermissions(mContext, true, true, "",
                "使用调音器需要授予录音权限", true, VTBStringUtils.getPermissionsPrompt(mContext),
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean allGranted) {
                        // On grant, initRecord both hides the permission prompt and starts
                        // recording; on refusal the prompt stays visible for another try.
                        if (allGranted) {
                            initRecord();
                        } else {
                            showPermissionTipView();
                            ToastUtils.show("使用调音器需要授予录音权限");
                        }
                    }
                }, Manifest.permission.RECORD_AUDIO);

    }

    private void initRecord() {
        // Refreshes the tips first so the permission prompt disappears once recording is possible;
        // each detected pitch in Hz is then passed straight to the chart.
        showPermissionTipView();
        recordPresenter = new PitchDetectPresenter(requireContext(), pitchInHz -> binding.instrumentCharView.setCurrentHz(pitchInHz));
        recordPresenter.startRecord();
    }

    private void showPermissionTipView() {
        // With the permission the two tips show and the prompt is hidden; without it, the reverse.
        boolean havePermission = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO);
        binding.tvTip1.setVisibility(havePermission ? View.VISIBLE : View.GONE);
        binding.tvTip2.setVisibility(havePermission ? View.VISIBLE : View.GONE);
        binding.tvPermissionTip.setVisibility(havePermission ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().showAd(getActivity(), AdPosition.TAB_ONE);
        // recordPresenter is null until initRecord has run, so without permission nothing starts
        // here or stops in onPause.
        if (recordPresenter != null) recordPresenter.startRecord();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (recordPresenter != null) recordPresenter.stopRecord();
    }

    /**
     * Called by any of the four tuners, each registered through setListener; the chart marks the
     * tone as selected, and unchecking the switch runs its listener so every tuner also leaves
     * auto mode.
     */
    @Override
    public void onInstrumentTone(String tone, double hz) {
        binding.instrumentCharView.setSelectedTone(tone, hz);
        if (binding.switchAuto.isChecked()) {
            binding.switchAuto.setChecked(false);
        }
    }
}
