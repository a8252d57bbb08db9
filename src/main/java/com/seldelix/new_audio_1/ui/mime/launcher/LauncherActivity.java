/*
 * Launch screen that asks for consent and then hands over to MainActivity. onCreate sets the
 * layout, creates the presenter and runs permissionsCheck, which either shows PermissionsDialog or
 * calls presenter.onPermissionsGranted at once; a background thread runs DbUtils.copyDBFile at the
 * same time. toMain, the LauncherView callback, loads CoreManager and then shows its splash in
 * binding.container. When the splash finishes, it starts MainActivity and finishes itself.
 */
package com.seldelix.new_audio_1.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import cio.tyqpoiv.vtbiop.R;

import com.seldelix.new_audio_1.common.App;
import com.seldelix.new_audio_1.databinding.ActivityLauncherBinding;
import com.seldelix.new_audio_1.ui.mime.main.MainActivity;
import com.seldelix.new_audio_1.utils.DbUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PermissionUtils2;
import com.viterbi.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {
    @Override
    public void initView() {

    }

    /**
     * 如果未同意，弹出权限弹窗
     */
    private void permissionsCheck() {
        // Consent is recorded only by setAgreed in onAgree, so after one agreement later launches
        // skip the dialog and go straight to the presenter.
        if (!PermissionUtils2.hasAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.onPermissionsGranted();
        }
    }

    /**
     * 权限弹窗
     */
    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The page is chosen by the enum constant's name string. The privacy page also
                // gets channelType and the app_privacy URL, which the agreement page below does
                // not.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", "示例创想工作室");
                intent.putExtra("replayAppName", "Milthm");
                intent.putExtra("channelType", App.channelName);
                intent.putExtra("app_privacy", App.appPrivacyUrl);
                startActivity(intent);
            }

            @Override
            public void onAgree() {
                //点击同意事件
                VTBApplication.getInstance().onPrivacyAgreed();
                // Consent reaches the application and the presenter before setAgreed stores it, so
                // this launch continues now; the stored flag only matters on the next
                // permissionsCheck.
                presenter.onPermissionsGranted();
                PermissionUtils2.setAgreed(LauncherActivity.this, true);
            }

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", "示例创想工作室");
                intent.putExtra("replayAppName", "Milthm");
                startActivity(intent);
            }

            @Override
            public void onRefuse() {
                // This callback calls neither the presenter nor setAgreed, so from this class the
                // launch does not go on to toMain.
                VTBApplication.getInstance().onPrivacyRefused();
            }
        });

        // The dialog is not shown if the activity is already finishing, because a dialog needs a
        // live window to attach to.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void toMain() {
        // There are two asynchronous steps: the splash in start runs only after CoreManager
        // reports onLoaded for this channel.
        CoreManager.getInstance().load(this, App.channelName, new CoreManager.LoadCallback() {
            @Override
            public void onLoaded() {
                start();
            }
        });
    }

    private void start() {
            CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.LoginCallback() {
                @Override
                public void onFinish() {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);

                    // Finishing removes the launcher from the back stack, so Back in MainActivity
                    // does not return to the splash.
                    finish();
                }
            });
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, which may call
        // presenter.onPermissionsGranted straight away.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();

        // The copy runs off the main thread so onCreate returns promptly. Any exception is only
        // printed and the launch goes on.
        new Thread(){
            @Override
            public void run() {
                try {
                    DbUtils.copyDBFile(getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the masker blocks the views beneath it
                // while the splash shows; false lets touches pass through.
                if (CoreManager.getInstance().isShowing()){//显示期间拦截点击事件
                    return true;
                }
                return false;
            }
        });
    }
}
