/*
 * Shows a bottom-aligned, full-width confirmation dialog in the anim_dialog style and reports a
 * confirmed delete to a DeleteListener. onCreate styles the window, inflates the layout and sends
 * all layout clicks to onClick. Any click closes the dialog, and only the delete view calls the
 * listener first.
 */
package com.seldelix.new_audio_1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.seldelix.new_audio_1.databinding.LayoutDeleteBinding;

public class DeleteDialog extends Dialog implements DialogInterface.OnDismissListener {

    private final Context context;
    private LayoutDeleteBinding binding;
    private DeleteListener listener;

    public DeleteDialog(@NonNull Context context, DeleteListener listener) {
        // Uses the anim_dialog theme from resources instead of the default dialog theme.
        super(context, R.style.anim_dialog);
        this.context = context;
        this.listener = listener;
    }

    public void onClick(View v) {
        // The listener runs before dismiss, so it sees the dialog still showing; with a null
        // listener, the click only closes the dialog.
        if (v.getId() == R.id.tv_delete && listener != null) {
            listener.onDeleteConfirmed();
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置软键盘不自动弹出
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Anchors the window to the bottom edge; together with the full width set below, it spans
        // the screen from side to side.
        window.setGravity(Gravity.BOTTOM);
        int radius = SizeUtils.dp2px(12);
        window.getDecorView().setPadding(0,0,0 ,0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must stay before setContentView, which adds content; the platform refuses feature
        // requests after that.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_delete, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onClick);
        // Registers the dialog itself, so its onDismiss runs after every dismissal, including the
        // one at the end of onClick.
        setOnDismissListener(this);
        onSetup();
    }

    private void onSetup() {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public interface DeleteListener {
        void onDeleteConfirmed();
    }
}
