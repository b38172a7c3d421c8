package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** Stand-in for the ad SDK's banner ad: a plain 50dp strip reading "广告". */
public class TTNativeExpressAd {
    private final TextView view;

    public TTNativeExpressAd(Context context) {
        view = new TextView(context);
        view.setText("广告");
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(0xFF37474F);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    public View getExpressAdView() {
        return view;
    }
}
