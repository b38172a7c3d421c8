package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/** Stand-in for the analytics SDK's setup: only logs the call. */
public class UMConfigure {
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init " + appKey + " / " + channel);
    }
}
