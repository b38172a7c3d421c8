package com.xiao.nicevideoplayer;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for the video player's controller: title, state, full-screen toggle. */
public class TxVideoPlayerController extends FrameLayout {
    private final TextView titleText;
    private final TextView stateText;
    private final TextView fullScreenButton;

    public TxVideoPlayerController(Context context) {
        super(context);
        setBackgroundColor(0xFF212121);
        titleText = addText(Gravity.TOP | Gravity.START);
        stateText = addText(Gravity.CENTER);
        fullScreenButton = addText(Gravity.BOTTOM | Gravity.END);
        fullScreenButton.setBackgroundColor(0xFF455A64);
        fullScreenButton.setOnClickListener(v -> {
            // c() leaves full screen and returns false when the player was not in it.
            if (getParent() instanceof NiceVideoPlayer player && !player.c()) {
                player.enterFullScreen();
            }
        });
        show(false, false);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * Only a state label and a full-screen label change here; the library's controller also shows
     * position, duration, a seek bar and gestures for volume and brightness.
     */
    void show(boolean playing, boolean fullScreen) {
        stateText.setText(playing ? "播放中" : "未播放");
        fullScreenButton.setText(fullScreen ? "退出全屏" : "全屏");
    }

    private TextView addText(int gravity) {
        TextView textView = new TextView(getContext());
        textView.setTextColor(0xFFFFFFFF);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return textView;
    }
}
