/*
 * Keeps the binding, presenter and context; setDataBindingLayout must run before binding is read.
 */
package com.viterbi.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Stand-in for the framework's base activity (com.viterbi.common): data-binding layout, presenter, loading dialog, navigation. */
public abstract class BaseActivity<BD extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {
    protected BD binding;
    protected P presenter;
    protected Activity mContext;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /** Sets the layout through data binding, then builds the views and then wires their events. */
    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(android.view.View view);

    /**
     * Empty here, so network changes reach only subclasses that override it.
     */
    public void networkstateChange(boolean isNetwork) {
    }

    /**
     * Builds one non-cancelable dialog on the first call and reuses it after.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            LinearLayout box = new LinearLayout(this);
            box.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            box.addView(new ProgressBar(this));
            TextView text = new TextView(this);
            text.setText("加载中...");
            text.setPadding(pad, 0, 0, 0);
            box.addView(text);
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(box);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected void skipAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void skipAct(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }
}
