/*
 * Shows a centered, full-width text-entry dialog with an optional title, hint and starting text,
 * and returns the trimmed input through a TextListener. onCreate styles the window, inflates the
 * edit layout, applies the three strings with bindData and routes clicks to onClick. Confirm
 * rejects blank input with a toast and otherwise calls back and closes. Cancel just closes.
 */
package com.seldelix.new_audio_1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cio.tyqpoiv.vtbiop.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.seldelix.new_audio_1.databinding.DialogEditBinding;
import com.viterbi.common.utils.ToastUtils;

public class EditDialog extends Dialog {

    private final Context context;
    private DialogEditBinding binding;
    /**
     * title, hint and content are each applied only when non-empty; null or "" keeps what the
     * layout defines.
     */
    private String title;
    private String hint;
    private String content;
    private TextListener listener;

    public EditDialog(@NonNull Context context, String title, String hint, String content, TextListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.hint = hint;
        this.content = content;
        this.listener = listener;
    }

    private void bindData() {
        if(!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        if(!TextUtils.isEmpty(hint)) {
            binding.etContent.setHint(hint);
        }
        if(!TextUtils.isEmpty(content)) {
            // Pre-fills the field, so confirming without edits returns this text trimmed.
            binding.etContent.setText(content);
        }
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // Because of trimming, "  abc " is returned as "abc" and an entry of only spaces
            // counts as empty.
            String str = binding.etContent.getText().toString().trim();
            if(TextUtils.isEmpty(str)){
                ToastUtils.show("请输入内容");
            }
            else {
                if (listener != null) {
                    listener.onConfirm(str);
                }
                // Closes even when no listener was given, as long as the input is not blank.
                dismiss();
            }
        }
        else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置软键盘不自动弹出
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        int radius = SizeUtils.dp2px(12);
        window.getDecorView().setPadding(0,0,0 ,0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Kept before setContentView below, since feature requests fail once content exists.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_edit, null, false);
        setContentView(binding.getRoot());
        // Runs after inflation because it writes into binding's views.
        bindData();
        binding.setOnClickListener(this::onClick);
    }

    public interface TextListener {
        void onConfirm(String text);
    }
}
