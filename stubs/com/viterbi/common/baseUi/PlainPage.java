/*
 * Stacks a finishing back button, a title, then the given views in one vertical column.
 */
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in helper for the framework's plain pages (com.viterbi.common): a back button and a title over the page's views. */
class PlainPage {

    static LinearLayout build(Activity activity, String title, View... views) {
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(pad, pad * 2, pad, pad);
        page.setFitsSystemWindows(true);

        Button back = new Button(activity);
        back.setText("返回");
        back.setOnClickListener(v -> activity.finish());
        page.addView(back, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(20);
        titleView.setPadding(0, pad, 0, pad);
        page.addView(titleView);

        for (View view : views) {
            page.addView(view);
        }
        return page;
    }
}
