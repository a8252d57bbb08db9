/*
 * Shows a full-width drop-down list of InstrumentDetail rows below an anchor view and reports the
 * tapped row to a listener. The first show builds the PopupWindow and its data-bound layout, and
 * later calls reuse them. Each show records the type to mark, sizes the window to the height left
 * under the anchor, displays it, and rebuilds the rows through populateList. Tapping a row passes
 * that detail's type and the detail itself to OnDetailSelectedListener, then dismisses the window.
 * binding and popupWindow stay null until the first show, so dismiss before then does nothing.
 */
package com.seldelix.new_audio_1.ui.mime.tuner.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cio.tyqpoiv.vtbiop.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.seldelix.new_audio_1.databinding.LayoutInstrumentDetailListBinding;
import com.seldelix.new_audio_1.entitys.InstrumentDetail;

import java.util.List;

public class InstrumentDetailPopup implements PopupWindow.OnDismissListener {
    private final Context context;
    private OnDetailSelectedListener listener;
    private PopupWindow popupWindow;
    private LayoutInstrumentDetailListBinding binding;
    /**
     * Type whose row gets marked as chosen. Each show assigns it before populateList reads it.
     */
    private int selectedType;

    public InstrumentDetailPopup(@NonNull Context context, OnDetailSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private void populateList(List<InstrumentDetail> list) {
        // A popup shown again replaces the rows of its last show.
        binding.llContainer.removeAllViews();
        for (InstrumentDetail detail : list) {
            // With a null parent the row stays unattached until addView below puts it in the
            // container.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_instrument_detail_item, null, false);
            // The lambda captures this row's own detail, so each row reports its own entry.
            view.setOnClickListener(v -> onItemClicked(detail, v));
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvTone = view.findViewById(R.id.tv_tone);
            tvName.setText(detail.getName());
            tvTone.setText(detail.getTone());
            // Only rows whose type equals selectedType get the selected state and check icon; each
            // call creates new rows.
            if (detail.getType()==selectedType){
                view.findViewById(R.id.ll_container).setSelected(true);
                view.findViewById(R.id.iv_check).setVisibility(View.VISIBLE);
            }
            binding.llContainer.addView(view);
        }
    }

    /**
     * The detail's own type is sent alongside it. With a null listener, a tap only closes the
     * popup.
     */
    private void notifyListener(InstrumentDetail data) {
        if (listener != null) {
            listener.onDetailSelected(data.getType(), data);
        }
    }

    /**
     * The listener runs before dismiss, so it is called while the popup is still showing.
     */
    private void onItemClicked(InstrumentDetail detail, View view) {
        notifyListener(detail);
        dismiss();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * list must not be null, because populateList iterates it. type picks which rows are marked.
     * parent may be null.
     */
    public void show(View parent, List<InstrumentDetail> list, int type) {
        selectedType = type;
        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_instrument_detail_list, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setWidth(ScreenUtils.getScreenWidth());
            binding.setOnClickListener(this::onRootClick);
            popupWindow.setOnDismissListener(this);
        }
        // With no anchor, the popup's own content view is measured and used as the anchor.
        if (parent == null) {
            parent = popupWindow.getContentView();
        }
        // Fill the space below the anchor view
        int[] locations = new int[2];
        parent.getLocationOnScreen(locations);
        // Example: a screen height of 2000, an anchor top at y=300 and a measured height of 100
        // give a popup 1600 pixels tall that ends at the screen bottom.
        popupWindow.setHeight(ScreenUtils.getScreenHeight() - locations[1] - parent.getMeasuredHeight());
        popupWindow.showAsDropDown(parent, 0, 0);
        // Rows are rebuilt after showAsDropDown, in the same container the shown window holds.
        populateList(list);
    }

    /**
     * Whatever view delivered the click through the binding, the popup closes.
     */
    public void onRootClick(View view) {
        switch (view.getId()) {
        }
        dismiss();
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Called once per tapped row, with the row's type and its detail.
     */
    public interface OnDetailSelectedListener {
        void onDetailSelected(int type, InstrumentDetail data);
    }
}
