package com.umeng.analytics;

import android.util.Log;

/** Stand-in for the analytics SDK's page tracking: only logs the mode. */
public class MobclickAgent {
    public static void setPageCollectionMode(PageMode mode) {
        Log.i("MobclickAgent", "page mode " + mode);
    }

    public enum PageMode {
        AUTO,
        MANUAL
    }
}
