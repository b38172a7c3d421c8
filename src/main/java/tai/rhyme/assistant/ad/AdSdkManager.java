/*
 * Static access to the ad SDK and to one stored setting, personalised ads, kept in its own private
 * preferences file. App.getContext must already be set, so these calls belong after App.onCreate.
 */
package tai.rhyme.assistant.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import tai.rhyme.assistant.App;

/** Starts the ad SDK and keeps the personalised-recommendation setting. */
public class AdSdkManager {
    private static final String PREFS = "ad_settings";
    private static final String KEY_PERSONALIZED = "personalized";

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getContext(), callback);
    }

    public static TTAdManager getManager() {
        return TTAdSdk.getAdManager();
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isPersonalizedEnabled() {
        // With nothing stored yet, personalised ads count as on.
        return prefs().getBoolean(KEY_PERSONALIZED, true);
    }

    public static void setPersonalizedEnabled(boolean enabled) {
        // apply writes asynchronously: later reads see the new value at once, while the disk write
        // may come afterwards.
        prefs().edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }
}
