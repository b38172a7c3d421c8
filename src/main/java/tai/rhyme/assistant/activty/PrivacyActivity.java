/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the int "type"
 * extra passed through start. The policy is requested from the server and falls back to a bundled
 * asset page; the agreement always loads from assets. A WebViewClient set before any load calls
 * JavaScript functions on each finished page to insert the company and app names.
 */
package tai.rhyme.assistant.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.h_2;

import l.f.i.p;

import tai.rhyme.assistant.R;
import tai.rhyme.assistant.base.BaseActivity;
import tai.rhyme.assistant.entity.PolicyModel;

public class PrivacyActivity extends BaseActivity {

	@BindView(R.id.webView)
	WebView webView;

	@BindView(R.id.topbar)
	QMUITopBarLayout topBar;

	/**
	 * A type of 0 opens the privacy policy; any other value opens the user agreement.
	 */
	public static void start(Context context, int type) {
		Intent intent = new Intent(context, PrivacyActivity.class);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.privacy_ui;
	}

	private void onBackClicked(View v) {
		finish();
	}

	private void loadPrivacyPolicy() {
		showMessageDialog("加载中...");
		p request = p.n("api/getPolicy");
		request.d("umengid", "tai.rhyme.assistant");
		request.b(PolicyModel.class).g(h_2
						.c(this))
				.a(new h.a.a.g.a<PolicyModel>() {
					@Override
					public void d(PolicyModel policyModel) {
						dismissMessageDialog();
						// Server text is used only with code 200, a non-null obj and a non-empty
						// privContent. Html.fromHtml turns it into plain text, which is then
						// loaded as the page body.
						if (policyModel.code == 200 && policyModel.obj != null) {
							String privContent = policyModel.obj.privContent;
							if (!TextUtils.isEmpty(privContent)) {
								String contentStr = Html.fromHtml(privContent).toString();
								webView.loadDataWithBaseURL(null, contentStr, "text/html", "UTF-8", null);
								return;
							}
						}
						// Any other successful response, and any error, loads the bundled policy
						// page instead.
						webView.loadUrl("file:///android_asset/privacy_policy.html");
					}

					@Override
					public void onError(Throwable e) {
						dismissMessageDialog();
						webView.loadUrl("file:///android_asset/privacy_policy.html");
					}

					@Override
					public void onComplete() {
						// The dialog is also dismissed here, in addition to d and onError, so it
						// closes whichever callback runs.
						dismissMessageDialog();
					}
				});
	}

	@Override
	protected void initData() {
		int type = getIntent().getIntExtra("type", 0);

		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDefaultTextEncodingName("UTF-8");

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);

				// Each call passes a resource string inside single quotes to a page function; the
				// results are ignored.
				webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
					@Override
					public void onReceiveValue(String value) {
					}
				});

				webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
					@Override
					public void onReceiveValue(String value) {
					}
				});

				// Only for the channel checked here does the page also receive a notice text
				// through setNotice.
				if ("vivo".equals(getString(R.string.channel))) {
					webView.evaluateJavascript("setNotice('为向您提供更便携、更准确的信息展示、搜索及推送服务，我们会根据您的设备信息和您的浏览使用信息，提取您的偏好特征，并基于特征标签产出间接人群画像，用于展示、推送信息和可能的商业广告。穿山甲有可能会启用定向推送向用户推送广告，用户可以在我的-个性化推荐-关闭个性化推荐。')", new ValueCallback<String>() {
						@Override
						public void onReceiveValue(String value) {
						}
					});
				}
			}
		});
		// The title is set before the load starts, and the top bar's back control closes the
		// activity.
		if (type == 0) {
			topBar.u("隐私政策");
			loadPrivacyPolicy();
		} else {
			topBar.u("用户协议");
			webView.loadUrl("file:///android_asset/user_agreement.html");
		}
		topBar.o().setOnClickListener(this::onBackClicked);
	}
}
