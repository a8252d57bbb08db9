/*
 * Cannot be cancelled by back or outside taps; only agree dismisses it before its callback, while
 * the other buttons only call back and leave it open.
 */
package com.viterbi.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for the framework's privacy-consent dialog (com.viterbi.common): the terms, their two pages, agree and refuse. */
public class PermissionsDialog extends Dialog {
    private final Activity activity;
    private final Callback callback;

    public interface Callback {
        void onPrivacyClick();

        void onAgree();

        void onAgreementClick();

        void onRefuse();
    }

    public PermissionsDialog(Activity activity, Callback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(activity);
        title.setText("用户协议与隐私政策");
        title.setTextSize(18);
        box.addView(title);

        TextView text = new TextView(activity);
        text.setText("欢迎使用本应用。请您阅读并同意《用户协议》和《隐私政策》后开始使用。");
        text.setPadding(0, pad, 0, pad);
        box.addView(text);

        box.addView(button("《隐私政策》", () -> callback.onPrivacyClick()));
        box.addView(button("《用户协议》", () -> callback.onAgreementClick()));
        box.addView(button("同意", () -> {
            dismiss();
            callback.onAgree();
        }));
        box.addView(button("不同意", () -> callback.onRefuse()));
        setContentView(box);
    }

    private Button button(String label, Runnable action) {
        Button button = new Button(activity);
        button.setText(label);
        button.setOnClickListener(v -> action.run());
        return button;
    }
}
