package tai.rhyme.assistant.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import tai.rhyme.assistant.base.BaseActivity;

/**
 * Base of screens with ads: loadAds fills the ad containers, and showAd shows an interstitial
 * before onLayoutReady runs. The timers are shared by all screens and reset by the launcher.
 */
public abstract class BaseAdActivity extends BaseActivity {
    public static long lastAdLoadTime;
    public static long lastAdShowTime;
    /** Set by the launcher; no interstitial has been shown since the app started. */
    public static boolean isColdStart;
    /** Least time between two interstitials, in milliseconds. */
    public static long adInterval = 60 * 1000;

    /** Fills the two containers when ads are on. */
    protected void loadAds(FrameLayout adContainer, FrameLayout bannerContainer) {
        if (AdConfig.closeAd) {
            return;
        }
        loadBanner(adContainer);
        loadBanner(bannerContainer);
    }

    private void loadBanner(FrameLayout container) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(AdSizeUtils.getScreenWidthDp(this), 50)
                .build();
        lastAdLoadTime = System.currentTimeMillis();
        AdSdkManager.getManager().createAdNative(this).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (!isFinishing() && !ads.isEmpty()) {
                    container.removeAllViews();
                    container.addView(ads.get(0).getExpressAdView());
                }
            }
        });
    }

    /** Shows an interstitial when one is due, then runs onLayoutReady. */
    protected void showAd() {
        showInterstitial(this, this::onLayoutReady);
    }

    protected void onLayoutReady() {
    }

    /**
     * Shows an interstitial over the activity when ads are on and, after the first one since the
     * start, adInterval has passed since the last one. Then runs next: once the ad closes, or at
     * once when none is shown or it fails.
     */
    static void showInterstitial(Activity activity, Runnable next) {
        long now = System.currentTimeMillis();
        if (AdConfig.closeAd || (!isColdStart && now - lastAdShowTime < adInterval)) {
            next.run();
            return;
        }
        lastAdLoadTime = now;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setImageAcceptedSize(AdSizeUtils.getScreenWidth(activity), AdSizeUtils.getScreenHeight(activity))
                .build();
        AdSdkManager.getManager().createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                next.run();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                ViewGroup content = activity.findViewById(android.R.id.content);
                FrameLayout overlay = new FrameLayout(activity);
                content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ad.showSplashView(overlay);
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        lastAdShowTime = System.currentTimeMillis();
                        isColdStart = false;
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        content.removeView(overlay);
                        next.run();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                next.run();
            }
        }, 3500);
    }
}
