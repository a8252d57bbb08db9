/*
 * Shows only a fixed notice and a close button; no setting can be changed here.
 */
package com.viterbi.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for the framework's privacy-settings dialog (com.viterbi.common): a plain notice with a close button. */
public class AgreementDialog extends Dialog {
    private final Activity activity;

    public AgreementDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(activity);
        title.setText("隐私设置");
        title.setTextSize(18);
        box.addView(title);

        TextView text = new TextView(activity);
        text.setText("本应用仅在您使用调音器时使用麦克风，不收集其他个人信息。");
        text.setPadding(0, pad, 0, pad);
        box.addView(text);

        Button close = new Button(activity);
        close.setText("知道了");
        close.setOnClickListener(v -> dismiss());
        box.addView(close);
        setContentView(box);
    }
}
