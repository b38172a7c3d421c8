package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import l.f.i.r;

/** Stand-in for the obfuscated lifecycle-bound observable: background request, Gson, main-thread delivery. */
public class f_2<T> {
    private static final ExecutorService EXEC = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "http-stub");
        thread.setDaemon(true);
        return thread;
    });
    private static final Gson GSON = new Gson();
    private final r request;
    private final Class<T> type;
    private LifecycleOwner owner;

    public f_2(r request, Class<T> type) {
        this.request = request;
        this.type = type;
    }

    public f_2<T> g(h_2 scope) {
        owner = scope.owner;
        return this;
    }

    public void a(h.a.a.g.a<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        EXEC.execute(() -> {
            Runnable outcome;
            try {
                T value = GSON.fromJson(request.execute(), type);
                if (value == null) {
                    throw new IOException("empty body");
                }
                outcome = () -> {
                    observer.d(value);
                    observer.onComplete();
                };
            } catch (Throwable e) {
                outcome = () -> observer.onError(e);
            }
            Runnable delivery = outcome;
            main.post(() -> {
                if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    delivery.run();
                }
            });
        });
    }
}
