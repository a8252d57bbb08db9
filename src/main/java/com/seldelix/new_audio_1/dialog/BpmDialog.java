/*
 * Shows a centered, full-width, untitled dialog where the user types a BPM and hands a valid value
 * to a BpmListener. onCreate styles the window, inflates the shared edit layout, installs a
 * digit-only watcher that clamps entries above 400, and routes clicks to onClick. On confirm,
 * onClick accepts only 60 to 400 inclusive, passes the trimmed text rather than a number, and then
 * closes the dialog. Cancel closes it without a callback.
 */
package com.seldelix.new_audio_1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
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

public class BpmDialog extends Dialog {

    private final Context context;
    private DialogEditBinding binding;
    /**
     * Receives the confirmed value; when it is null, a valid confirm neither calls back nor closes
     * the dialog.
     */
    private BpmListener listener;

    public BpmDialog(@NonNull Context context, BpmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    private void setupInputFilter() {
        // The number input class is used without sign or decimal flags, so the parses below expect
        // plain digit strings.
        binding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps typed values above 400 straight away; values below 60 are rejected only on
                // confirm. Parsed as a double, so any length of digits is capped.
                if(!TextUtils.isEmpty(s)) {
                    double bpm = Double.parseDouble(s.toString());
                    if(bpm > 400) {
                        // Replacing the text fires onTextChanged again with "400", which is not
                        // above 400, so the watcher does not loop. Typing 4, 5, 0 gives 450, which
                        // becomes 400.
                        binding.etContent.setText("400");
                        // Moves the cursor to the end of the three-character replacement, so
                        // further typing appends.
                        binding.etContent.setSelection(binding.etContent.getText().length());
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            String str = binding.etContent.getText().toString().trim();
            if(TextUtils.isEmpty(str)){
                ToastUtils.show("请输入BPM值(60-400)");
            }
            else {
                int bpm = Integer.parseInt(str);
                // 59 shows the range toast and 400 passes; the watcher has already turned anything
                // above 400 into 400 before this check.
                if(bpm < 60 || bpm > 400) {
                    ToastUtils.show("请输入BPM值(60-400)");
                } else {
                    if (listener != null) {
                        // The listener receives the trimmed string, such as "120", not the parsed
                        // int.
                        listener.onBpmConfirmed(str);
                        dismiss();
                    }
                }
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
        // requestFeature must run before setContentView below, because the platform refuses
        // feature requests once content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        // Stretches the dialog to the full screen width; the height stays at the window default.
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_edit, null, false);
        setContentView(binding.getRoot());
        // The watcher needs binding, so it is installed only after inflation.
        setupInputFilter();
        // Every click from the layout reaches onClick, which tells confirm from cancel by view id;
        // other ids are ignored.
        binding.setOnClickListener(this::onClick);
    }

    public interface BpmListener {
        void onBpmConfirmed(String bpm);
    }
}
