package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ad SDK's entry point: initialises at once. */
public class TTAdSdk {
    private static boolean initialized;

    public static boolean isInitSuccess() {
        return initialized;
    }

    /**
     * This never calls fail, whereas the SDK's init can fail.
     */
    public static void init(Context context, InitCallback callback) {
        initialized = true;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::success);
        }
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
