package com.quexin.pickmedialib;

import android.net.Uri;

import java.util.List;

/** Stand-in for the picker library's result: the picked items' Uris. */
public class MediaPickResult {
    private final List<Uri> data;

    MediaPickResult(List<Uri> data) {
        this.data = data;
    }

    public List<Uri> getData() {
        return data;
    }
}
