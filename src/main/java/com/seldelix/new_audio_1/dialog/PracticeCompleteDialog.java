/*
 * Shows a centered, full-width dialog that back presses and outside touches cannot close, so only
 * a click in the layout ends it. Every click dismisses it. The confirm view first notifies the
 * ItemSelectListener with position 0 and a null item.
 */
package com.seldelix.new_audio_1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.seldelix.new_audio_1.widget.chord.listener.ItemSelectListener;
import com.seldelix.new_audio_1.databinding.DialogPracticeCompleteBinding;

public class PracticeCompleteDialog extends Dialog {

    private final Context context;
    /**
     * Receives the confirm click; when it is null, confirm only closes the dialog.
     */
    ItemSelectListener listener;
    private DialogPracticeCompleteBinding binding;

    public PracticeCompleteDialog(@NonNull Context context, ItemSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            if (listener != null) {
                // Only the view carries information here: position is fixed at 0 and the item is
                // null, so the listener must not rely on either.
                listener.onItemSelected(v, 0, null);
            }
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Requested first, well before setContentView, while the platform still accepts feature
        // requests.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        int radius = SizeUtils.dp2px(12);
        window.getDecorView().setPadding(0,0,0 ,0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_practice_complete, null, false);
        setContentView(binding.getRoot());
        // Together these block cancelling by the back key and by touching outside, which leaves
        // the dismiss in onClick as the only exit.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        onSetup();
        binding.setOnClickListener(this::onClick);
    }

    private void onSetup() {

    }
}
