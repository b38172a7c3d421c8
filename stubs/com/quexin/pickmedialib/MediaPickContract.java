package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the picker library's contract: the system content picker. */
public class MediaPickContract extends ActivityResultContract<MediaPickParameter, MediaPickResult> {
    private int max = 1;

    @Override
    public Intent createIntent(Context context, MediaPickParameter parameter) {
        max = parameter.max;
        return new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(parameter.pictures ? "image/*" : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
    }

    @Override
    public MediaPickResult parseResult(int resultCode, Intent intent) {
        List<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount() && uris.size() < max; i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
            } else if (intent.getData() != null) {
                uris.add(intent.getData());
            }
        }
        return new MediaPickResult(uris);
    }
}
