package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

/** Stand-in for the obfuscated lifecycle scope: the owner whose lifecycle gates delivery. */
public final class h_2 {
    final LifecycleOwner owner;

    private h_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static h_2 c(LifecycleOwner owner) {
        return new h_2(owner);
    }
}
