package com.quexin.pickmedialib;

/** Stand-in for the picker library's request: what and how many to pick. */
public class MediaPickParameter {
    boolean pictures;
    int max = 1;

    public MediaPickParameter picture() {
        pictures = true;
        return this;
    }

    public MediaPickParameter max(int count) {
        max = Math.max(1, count);
        return this;
    }
}
