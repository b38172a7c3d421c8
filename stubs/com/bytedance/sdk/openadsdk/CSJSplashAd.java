package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for the ad SDK's splash ad: a placeholder with a 3 s skip countdown. */
public class CSJSplashAd {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdListener listener;
    private ViewGroup container;
    private FrameLayout view;
    private TextView skipText;
    private int secondsLeft = 3;

    public CSJSplashAd(Context context) {
        this.context = context;
    }

    public void showSplashView(ViewGroup container) {
        if (container == null || view != null) {
            return;
        }
        this.container = container;
        // The view here is a plain colored panel with fixed texts, whereas the SDK's splash ad
        // shows ad content fetched for the slot's code id.
        view = new FrameLayout(context);
        view.setBackgroundColor(0xFF1E3A5F);
        addText("广告", 48, Gravity.CENTER).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        });
        skipText = addText("跳过 3", 16, Gravity.TOP | Gravity.END);
        skipText.setOnClickListener(v -> close(1));
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        handler.post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        });
        handler.postDelayed(this::tick, 1000);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    private TextView addText(String text, int textSizeSp, int gravity) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(textSizeSp);
        textView.setTextColor(0xFFFFFFFF);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        view.addView(textView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return textView;
    }

    private void tick() {
        secondsLeft--;
        if (secondsLeft <= 0) {
            close(2);
        } else {
            skipText.setText("跳过 " + secondsLeft);
            handler.postDelayed(this::tick, 1000);
        }
    }

    private void close(int closeType) {
        if (container == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        container.removeView(view);
        container = null;
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
