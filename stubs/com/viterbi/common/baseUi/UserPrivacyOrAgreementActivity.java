/*
 * Text comes from fixed templates filled with the intent's app and company names; any type but
 * privacy, including none, shows the agreement.
 */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the framework's privacy policy / user agreement page (com.viterbi.common), chosen by the "type" extra. */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PageType {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = PageType.privacy.name().equals(getIntent().getStringExtra("type"));
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        String url = getIntent().getStringExtra("app_privacy");

        String text;
        if (privacy) {
            text = "《" + app + "》由" + company + "提供。我们仅在您使用调音器时使用麦克风识别音高，录音不会保存或上传；"
                    + "收藏的和弦与创作的曲谱只保存在您的设备上。";
            if (!TextUtils.isEmpty(url)) {
                text += "\n\n完整版本：" + url;
            }
        } else {
            text = "欢迎使用《" + app + "》。本应用由" + company + "提供，使用本应用即表示您同意遵守本协议，"
                    + "并仅将本应用用于个人学习与练习。";
        }
        TextView textView = new TextView(this);
        textView.setText(text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(textView);
        setContentView(PlainPage.build(this, privacy ? "隐私政策" : "用户协议", scroll));
    }
}
