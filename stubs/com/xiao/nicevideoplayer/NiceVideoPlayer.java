package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

/** Stand-in for the video player view: keeps state, shows no picture. */
public class NiceVideoPlayer extends FrameLayout {
    private String url;
    private TxVideoPlayerController controller;
    private boolean playing;
    private boolean fullScreen;
    private ViewGroup homeParent;
    private ViewGroup.LayoutParams homeParams;
    private int homeIndex;

    public NiceVideoPlayer(Context context) {
        super(context);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The argument is ignored here; the library uses it to pick its playback engine.
     */
    public void setPlayerType(int type) {
    }

    public void l(String url, Map<String, String> headers) {
        this.url = url;
    }

    public void setController(TxVideoPlayerController controller) {
        removeAllViews();
        this.controller = controller;
        addView(controller, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        sync();
    }

    public void start() {
        playing = true;
        f_2.a().current = this;
        sync();
    }

    public boolean b() {
        return fullScreen;
    }

    public boolean c() {
        if (!fullScreen) {
            return false;
        }
        ((ViewGroup) getParent()).removeView(this);
        homeParent.addView(this, homeIndex, homeParams);
        fullScreen = false;
        sync();
        return true;
    }

    /**
     * The view only moves into the content frame here; the library also hides the action bar and
     * turns the screen to landscape.
     */
    public void enterFullScreen() {
        ViewGroup content = getRootView().findViewById(android.R.id.content);
        if (fullScreen || content == null || !(getParent() instanceof ViewGroup parent)) {
            return;
        }
        homeParent = parent;
        homeIndex = parent.indexOfChild(this);
        homeParams = getLayoutParams();
        parent.removeView(this);
        content.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        fullScreen = true;
        sync();
    }

    void release() {
        c();
        playing = false;
        sync();
    }

    private void sync() {
        if (controller != null) {
            controller.show(playing, fullScreen);
        }
    }
}
