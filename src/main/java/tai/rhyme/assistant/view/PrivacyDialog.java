package tai.rhyme.assistant.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import tai.rhyme.assistant.R;

/**
 * The consent dialog of the first start. Consent, once given, is stored and the dialog is not shown
 * again.
 */
public class PrivacyDialog {
    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface PrivacyDialogListener {
        void onAgree();

        void onRefuse();
    }

    /** Shows the dialog while consent is not stored; true means a dialog now waits for an answer. */
    public static boolean showIfNeeded(Activity activity, PrivacyDialogListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        String appName = activity.getString(R.string.app_name);
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("欢迎使用" + appName + "！在使用前，请您阅读并同意《用户协议》和《隐私政策》。"
                        + "您可以在“我的”页面随时查看这两份文件。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    listener.onAgree();
                })
                .setNegativeButton("不同意", (dialog, which) -> listener.onRefuse())
                .show();
        return true;
    }
}
