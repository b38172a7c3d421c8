/*
 * Makes entry to LauncherActivity depend on the privacy dialog, whose showIfNeeded call reports
 * whether it was displayed. If it was, agreeing opens LauncherActivity and refusing only closes
 * this activity. If it was not, LauncherActivity opens at once.
 */
package tai.rhyme.assistant.activty;

import android.content.Intent;

import tai.rhyme.assistant.R;
import tai.rhyme.assistant.base.BaseActivity;
import tai.rhyme.assistant.view.PrivacyDialog;

public class StartActivity extends BaseActivity {
	@Override
	protected int getLayoutId() {
		return R.layout.activity_start_ui;
	}

	@Override
	protected void initData() {
		boolean dialogShown = PrivacyDialog.showIfNeeded(this, new PrivacyDialog.PrivacyDialogListener() {
			@Override
			public void onAgree() {
				startActivity(new Intent(currentActivity, LauncherActivity.class));
				finish();
			}

			@Override
			public void onRefuse() {
				finish();
			}
		});
		if (!dialogShown) {
			startActivity(new Intent(this, LauncherActivity.class));
			finish();
		}
	}
}
