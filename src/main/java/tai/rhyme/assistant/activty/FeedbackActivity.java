/*
 * Feedback form that checks the text is not blank before showing a success tip and closing the
 * screen a second later.
 */
package tai.rhyme.assistant.activty;

import android.text.TextUtils;
import android.widget.EditText;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.rhyme.assistant.R;
import tai.rhyme.assistant.base.BaseActivity;

/** Feedback form: an empty text is refused with a tip; a filled one is thanked and the screen closes. */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.u("意见反馈");
        topBar.o().setOnClickListener(v -> finish());
        EditText input = findViewById(R.id.feedbackEdit);
        findViewById(R.id.submit).setOnClickListener(v -> {
            // trim makes a text of only spaces count as empty.
            if (TextUtils.isEmpty(input.getText().toString().trim())) {
                showErrorTip(v, "请输入反馈内容");
            } else {
                showDelayedTip(v, "提交成功，感谢您的反馈");
                // The one-second delay lets the tip be seen before finish removes the screen.
                v.postDelayed(this::finish, 1000);
            }
        });
    }
}
