/*
 * Runs app start-up. It fetches ad configuration from the server, stores the results in the shared
 * AdConfig and BaseAdActivity fields, and then either shows a splash ad or goes straight to
 * MainActivity. initData picks one of two fetch methods, and both end in proceedToAds. After a 500
 * ms delay that calls initAdSdk, which initialises the ad SDK if needed and then calls
 * loadSplashAd. Ads off, SDK init failure, ad load or render failure and ad close each end in
 * startMainActivity, which starts MainActivity and finishes this activity.
 */
package tai.rhyme.assistant.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import l.f.i.p;

import tai.rhyme.assistant.MainActivity;
import tai.rhyme.assistant.R;
import tai.rhyme.assistant.ad.AdConfig;
import tai.rhyme.assistant.ad.AdSdkManager;
import tai.rhyme.assistant.ad.AdSizeUtils;
import tai.rhyme.assistant.ad.BaseAdActivity;
import tai.rhyme.assistant.base.BaseActivity;
import tai.rhyme.assistant.entity.AdConfigModel;

public class LauncherActivity extends BaseActivity {

	@BindView(R.id.splash_container)
	FrameLayout mSplashContainer;
	/**
	 * Shared by both fetch methods. Starting at 1 and tested with > 2 in onError, it allows two
	 * retries, so at most three requests are made before the flow moves on without fresh config.
	 */
	private int retryCount = 1;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_launcher;
	}

	@Override
	public void finish() {
		super.finish();
		// Passing 0 for both animations removes the transition when this activity closes.
		overridePendingTransition(0, 0);
	}

	@Override
	protected void initData() {
		// When the intent only brings an existing task forward, the activity closes at once
		// instead of running the start-up and ad flow again.
		boolean broughtToFront = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
		if (broughtToFront) {
			finish();
			return;
		}

		// Clears the shared ad timestamps and marks a cold start before any config or ad loading
		// begins.
		BaseAdActivity.lastAdLoadTime = 0;
		BaseAdActivity.lastAdShowTime = 0;
		BaseAdActivity.isColdStart = true;

		// Uses the fixed-key request when the configured key is "1" or no splash code id is set;
		// otherwise it queries with the configured key.
		if ("1".equals(AdConfig.getConfigKey()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
			fetchAdConfigDefault();
		} else {
			fetchAdConfig();
		}
	}

	private void fetchAdConfig() {
		p request = p.n("api/queryConfigByKey");
		request.d("key", AdConfig.getConfigKey());
		request.b(AdConfigModel.class).g(h_2.c(this)).a(new h.a.a.g.a<AdConfigModel>() {
			@Override
			public void d(AdConfigModel model) {
				if (model.getCode() == 200) {
					final Map<String, String> configValues = model.getObj();
					if (configValues != null) {
						// A status of "0" together with this channel's value "1.1" turns ads off
						// outright; any other combination falls through to the channel rule below.
						final String status = configValues.get("status");
						if ("0".equals(status)
								&& "1.1".equalsIgnoreCase(configValues.get(getString(R.string.channel)))) {
							AdConfig.closeAd = true; // close ads
						} else {
							final String channel = getString(R.string.channel);
							// For channels other than the two named here, or when the server's
							// closeAd is -1, ads are off only if this channel's config value is
							// "1.1", ignoring case. For those two channels with closeAd set,
							// closeAd == 1 turns ads off.
							if (model.getCloseAd() == -1
									|| !("huawei".equals(channel) || "vivo".equals(channel))) {
								AdConfig.closeAd = "1.1".equalsIgnoreCase(configValues.get(getString(R.string.channel)));
							} else {
								AdConfig.closeAd = model.getCloseAd() == 1;
							}
						}

						// vacation starts from the model and is forced to 0 when status is "0". A
						// "meizu" value of "1" or "2" then overrides it, so that key wins over
						// status.
						AdConfig.vacation = model.getVacation();
						if ("0".equals(status)) {
							AdConfig.vacation = 0;
						}
						String meizuVal = configValues.get("meizu");
						if("1".equals(meizuVal)){
							AdConfig.vacation = 1;
						}else if("2".equals(meizuVal)){
							AdConfig.vacation = 2;
						}
						String baiduVal = configValues.get("baidu");
						if (!TextUtils.isEmpty(baiduVal)) {
							try {
								// The value is minutes, stored as milliseconds: "5" gives 5 * 60 *
								// 1000 = 300000. A non-numeric value leaves adInterval unchanged.
								BaseAdActivity.adInterval = Integer.parseInt(baiduVal) * 60 * 1000;
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}
					} else {
						// Without a config map, and likewise with a non-200 code below, only the
						// model's closeAd flag decides.
						AdConfig.closeAd = model.getCloseAd() == 1;
					}
				} else {
					AdConfig.closeAd = model.getCloseAd() == 1;
				}
				// Runs for every response that reaches d, whatever its code.
				proceedToAds();
			}

			@Override
			public void onError(Throwable e) {
				// With retryCount at 1 or 2, the count is incremented and the request is sent
				// again. At 3 the flow continues with whatever AdConfig already holds.
				if (retryCount > 2) {
					proceedToAds();
				} else {
					retryCount++;
					fetchAdConfig();
				}
			}

			@Override
			public void onComplete() {

			}
		});
	}

	private void startMainActivity() {
		Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
		startActivity(intent);
		// Removes any splash ad view from the container before this activity finishes.
		if (mSplashContainer != null) {
			mSplashContainer.removeAllViews();
		}

		finish();
	}

	private void initUmengAnalytics() {
		// Analytics start only from initAdSdk when ads are enabled, tagged with the build's
		// channel string.
		UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), 1, "");
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
	}

	private void initAdSdk() {
		if (!AdConfig.closeAd) {

			initUmengAnalytics();

			Log.i("广告TAG", "开始初始化");
			// If the SDK reports an earlier successful init, the ad loads at once. Otherwise init
			// runs first and its callback picks the next step.
			if (TTAdSdk.isInitSuccess()) {
				Log.i("广告TAG", "初始化成功1");
				loadSplashAd();
			} else {
				AdSdkManager.init(new TTAdSdk.InitCallback() {
					@Override
					public void fail(int i, String s) {
						Log.i("广告TAG", "初始化失败");
						// Marks ads off in the shared AdConfig before moving on.
						AdConfig.closeAd = true;
						startMainActivity();
					}

					@Override
					public void success() {
						Log.i("广告TAG", "初始化成功");
						loadSplashAd();
					}
				});
			}

		} else {
			startMainActivity();
		}
	}

	private void loadSplashAd() {
		// The image slot is sized in screen pixels. The express view uses the screen width in dp
		// and the pixel height converted to dp.
		int imgWidth = AdSizeUtils.getScreenWidth(this);
		int imgHeight = AdSizeUtils.getScreenHeight(this);
		float expressViewWidth = AdSizeUtils.getScreenWidthDp(this);
		float expressViewHeight =
			AdSizeUtils.px2dp(this, imgHeight);
		// Timeout in milliseconds, handed to loadSplashAd as its last argument.
		int timeOutMs = 3500;
		AdSlot adSlot = new AdSlot.Builder()
						.setCodeId(AdConfig.getSplashCodeId())
						.setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
						.setImageAcceptedSize(imgWidth, imgHeight)
						.build();

		TTAdNative ttAdNative = AdSdkManager.getManager().createAdNative(this);
		ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
			@Override
			public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
				if (csjSplashAd == null) {
					return;
				}
				// The container becomes visible only once a rendered ad exists, and then the ad is
				// drawn into it.
				mSplashContainer.setVisibility(View.VISIBLE);

				csjSplashAd.showSplashView(mSplashContainer);
				csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
					@Override
					public void onSplashAdShow(CSJSplashAd csjSplashAd) {
						Log.d("广告TAG", "onAdShow");
					}

					@Override
					public void onSplashAdClick(CSJSplashAd csjSplashAd) {
						Log.d("广告TAG", "onAdClicked");
					}

					@Override
					public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
						startMainActivity();
					}
				});
			}

			@Override
			public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
				// Render failure skips the ad and continues to MainActivity.
				startMainActivity();
			}

			@Override
			public void onSplashLoadFail(CSJAdError csjAdError) {
				// Load failure skips the ad and continues to MainActivity.
				startMainActivity();
			}

			@Override
			public void onSplashLoadSuccess() {
			}
		}, timeOutMs);

	}

	/**
	 * Same flow as fetchAdConfig, but it queries a fixed key and also stores appName and the
	 * per-channel values in AdConfig. It has no status-"0" shortcut for closeAd.
	 */
	private void fetchAdConfigDefault() {
		p request = p.n("api/queryConfigByKey");
		request.d("key", "tai.rhyme.assistant");
		request.b(AdConfigModel.class).g(h_2.c(this)).a(new h.a.a.g.a<AdConfigModel>() {
			@Override
			public void d(AdConfigModel model) {
				if (model.getCode() == 200) {
					final Map<String, String> configValues = model.getObj();
					if (configValues != null) {
						AdConfig.setAppName(configValues.get("appName"));
						AdConfig.setHuawei(configValues.get("huawei"));
						AdConfig.setVivo(configValues.get("vivo"));
						AdConfig.setXiaomi(configValues.get("xiaomi"));
						AdConfig.setOppo(configValues.get("oppo"));
						AdConfig.setThree(configValues.get("three"));
						final String channel = getString(R.string.channel);
						if (model.getCloseAd() == -1
								|| !("huawei".equals(channel) || "vivo".equals(channel))) {
							AdConfig.closeAd = "1.1".equalsIgnoreCase(configValues.get(getString(R.string.channel)));
						} else {
							AdConfig.closeAd = model.getCloseAd() == 1;
						}

						AdConfig.vacation = model.getVacation();
						String status = configValues.get("status");
						if ("0".equals(status)) {
							AdConfig.vacation = 0;
						}
						String meizuVal = configValues.get("meizu");
						if("1".equals(meizuVal)){
							AdConfig.vacation = 1;
						}else if("2".equals(meizuVal)){
							AdConfig.vacation = 2;
						}
						String baiduVal = configValues.get("baidu");
						if (!TextUtils.isEmpty(baiduVal)) {
							try {
								BaseAdActivity.adInterval = Integer.parseInt(baiduVal) * 60 * 1000;
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}
					} else {
						AdConfig.closeAd = model.getCloseAd() == 1;
					}
				} else {
					AdConfig.closeAd = model.getCloseAd() == 1;
				}

				proceedToAds();
			}

			@Override
			public void onError(Throwable e) {
				if (retryCount > 2) {
					proceedToAds();
				} else {
					retryCount++;
					// Repeats this default-key request, sharing retryCount with fetchAdConfig.
					fetchAdConfigDefault();
				}
			}

			@Override
			public void onComplete() {

			}
		});
	}

	private void proceedToAds() {
		// An empty splash code id forces ads off, so initAdSdk goes straight to MainActivity.
		if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
			AdConfig.closeAd = true;
		}
		// The Handler is bound to the calling thread's Looper, and initAdSdk runs on it after 500
		// ms.
		new Handler().postDelayed(() -> initAdSdk(), 500);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must be called before any content view is set, so both window calls
		// come ahead of super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
							WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
	}
}
