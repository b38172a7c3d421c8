package com.xiao.nicevideoplayer;

/** Stand-in for the video player's manager: releases the current player. */
public class f_2 {
    private static final f_2 INSTANCE = new f_2();

    NiceVideoPlayer current;

    public static f_2 a() {
        return INSTANCE;
    }

    public void b() {
        if (current != null) {
            current.release();
        }
        current = null;
    }
}
