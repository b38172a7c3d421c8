package com.qmuiteam.qmui.arch;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for QMUI's activity base: back presses go through q(), which subclasses may override. */
public class b extends FragmentActivity {
    @Override
    public void onBackPressed() {
        q();
    }

    /** The back action: closes the screen unless a subclass handles it first. */
    protected void q() {
        super.onBackPressed();
    }
}
