/*
 * Shows a small floating menu in a PopupWindow above an anchor view and relays its two actions,
 * and its closing, to a Listener. show builds the popup once on first use and reuses it
 * afterwards, then measures its content and places it with a negative vertical offset. onClick
 * forwards the tapped action and then calls dismissPopup to close the window. Closing fires
 * onDismiss, which calls the listener's onDismiss.
 */
package com.seldelix.new_audio_1.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cio.tyqpoiv.vtbiop.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.seldelix.new_audio_1.databinding.LayoutGuitarEmulatorMoreBinding;

public class MorePopup implements PopupWindow.OnDismissListener {
    private final Context context;
    private Listener listener;
    /**
     * Null until the first show; created once and kept for later shows.
     */
    private PopupWindow popupWindow;
    private LayoutGuitarEmulatorMoreBinding binding;

    public interface Listener {
        void onSelectMusic();
        void onCreation();
        void onDismiss();
    }

    public MorePopup(@NonNull Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 关闭popup
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 获取popWindow的布局view 的高度
     */
    public int getContentHeight() {
        // Call only after show has created popupWindow, because it throws before that. Measuring
        // with no size limit gives the natural wrap-content height even while the popup is hidden.
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return popupWindow.getContentView().getMeasuredHeight();
    }

    public void show(View view) {
        // 创建 PopupWindow 和弹出布局
        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_guitar_emulator_more, null, false);
            popupWindow = new PopupWindow(binding.getRoot(),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // Focusable together with outside-touchable lets a touch outside or the back key
            // dismiss the popup, and that dismissal also reaches onDismiss.
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            binding.setOnClickListener(this::onClick);
            popupWindow.setOnDismissListener(this);
        }
        // When no anchor is given, the popup's own content view is used as the anchor.
        if (view == null)
            view = popupWindow.getContentView();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int viewWidth = ScreenUtils.getScreenWidth();

        int xOffset = (location[0]);
        // showAsDropDown places the popup below the anchor; the negative offset lifts it by its
        // own measured height, so a 300-pixel menu gets -300.
        int yOffset = -getContentHeight();

        popupWindow.showAsDropDown(view, 0, yOffset, Gravity.CENTER_HORIZONTAL);
        onShown();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_select_music -> {
                if (listener != null) {
                    listener.onSelectMusic();
                }
            }
            case R.id.iv_creation -> {
                if (listener != null) {
                    listener.onCreation();
                }
            }
        }
        // Dismissing after the callbacks means the listener's onDismiss always follows
        // onSelectMusic or onCreation.
        dismissPopup();
    }

    private void onShown() {

    }


    @Override
    public void onDismiss() {
        // Runs for every way the popup closes, not only for clicks handled in onClick.
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
