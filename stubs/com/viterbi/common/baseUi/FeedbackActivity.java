/*
 * Text is checked only for emptiness and sent nowhere; a non-empty submit thanks and closes.
 */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.utils.ToastUtils;

/** Stand-in for the framework's feedback page (com.viterbi.common): a text box and a submit button. */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText input = new EditText(this);
        input.setHint("请输入您的意见或建议");
        input.setMinLines(4);
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(input.getText())) {
                ToastUtils.show("请输入内容");
            } else {
                ToastUtils.show("感谢您的反馈");
                finish();
            }
        });
        setContentView(PlainPage.build(this, "意见反馈", input, submit));
    }
}
