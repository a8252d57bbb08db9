/*
 * Shows a full-width drop-down menu of four fixed instrument options below an anchor view and
 * reports the picked one to a listener as a type number and a name. The first show builds the
 * PopupWindow from the data-bound layout, and later calls reuse both. Each call records the
 * current type, sizes the window to the space under the anchor, shows it, and refreshes the check
 * mark through updateSelection. Option clicks reach onOptionClick through the binding's click
 * variable, which maps the view id to its type, notifies the listener and dismisses. binding is
 * null until the first show, so updateSelection must not run before it.
 */
package com.seldelix.new_audio_1.ui.mime.tuner.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cio.tyqpoiv.vtbiop.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.seldelix.new_audio_1.databinding.LayoutInstrumentListBinding;

public class InstrumentPopup implements PopupWindow.OnDismissListener {
    private final Context context;
    private OnInstrumentSelectedListener listener;
    private PopupWindow popupWindow;
    private LayoutInstrumentListBinding binding;
    /**
     * Type of the currently chosen instrument. show writes it before updateSelection reads it.
     */
    private int selectedType;

    public InstrumentPopup(@NonNull Context context, OnInstrumentSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private void notifyListener(int type, String name) {
        if (listener != null) {
            listener.onInstrumentSelected(type, name);
        }
    }


    /**
     * Marks one option as selected and puts the check icon on its right side.
     */
    private void highlightSelected(TextView view) {
        view.setSelected(true);
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.aa_tyq_xz);
        if (drawable != null) {
            // setCompoundDrawables draws nothing without explicit bounds. Here the width comes
            // from the intrinsic width and the height from the minimum height.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(null, null, drawable, null);
        }
    }

    // 1 = guitar, 2 = ukulele, 3 = bass guitar, 4 = violin
    private void updateSelection() {
        // Types outside 1 to 4 highlight nothing. A reused popup first clears its earlier mark.
        for (TextView view : new TextView[]{binding.tvGuitar, binding.tvUkulele, binding.tvBassGuitar, binding.tvViolin}) {
            view.setSelected(false);
            view.setCompoundDrawables(null, null, null, null);
        }
        // Example: show(anchor, 3) clears all four options, then marks only tvBassGuitar.
        if (selectedType == 1) {
            highlightSelected(binding.tvGuitar);
        } else if (selectedType == 2) {
            highlightSelected(binding.tvUkulele);
        } else if (selectedType == 3) {
            highlightSelected(binding.tvBassGuitar);
        } else if (selectedType == 4) {
            highlightSelected(binding.tvViolin);
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Called once per picked option, with its type from 1 to 4 and a display name.
     */
    public interface OnInstrumentSelectedListener {
        void onInstrumentSelected(int type, String name);
    }

    /**
     * The numbers sent here are the ones updateSelection marks, so passing the received type back
     * into show checks the same option. A click whose id matches no case sends nothing but still
     * dismisses.
     */
    public void onOptionClick(View view) {
        switch (view.getId()) {
            case R.id.tv_guitar:
                notifyListener(1, "吉他");
                break;
            case R.id.tv_ukulele:
                notifyListener(2, "尤克里里");
                break;
            case R.id.tv_bass_guitar:
                notifyListener(3, "贝斯");
                break;
            case R.id.tv_violin:
                notifyListener(4, "提琴");
                break;
        }
        dismiss();
    }

    /**
     * type is stored before the window exists, so the very first show marks it too.
     */
    public void show(View parent, int type) {
        selectedType = type;
        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_instrument_list, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setWidth(ScreenUtils.getScreenWidth());
            // Routes clicks from the views the layout binds to this variable into onOptionClick.
            binding.setOnClickListener(this::onOptionClick);
            popupWindow.setOnDismissListener(this);
        }
        // With no anchor, the popup's own content view is measured and used as the anchor.
        if (parent == null) {
            parent = popupWindow.getContentView();
        }
        // Fill the space below the anchor view
        int[] locations = new int[2];
        parent.getLocationOnScreen(locations);
        // Example: a screen height of 1920, an anchor at y=200 and a measured height of 120 leave
        // a 1600-pixel popup.
        popupWindow.setHeight(ScreenUtils.getScreenHeight() - locations[1] - parent.getMeasuredHeight());
        popupWindow.showAsDropDown(parent, 0, 0);
        // Runs on every show after display, so a reused popup reflects the latest type.
        updateSelection();
    }

    @Override
    public void onDismiss() {

    }
}
