// Stand-in for com.google.android.gms.tasks.Task (play-services-tasks; the served library needs a
// play-services-basement that cannot sit beside the 8.4.0 one the ads library needs).
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Completes once; every listener runs on the main looper, also one added after completion. */
public class Task<T> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;

    Task() {
    }

    /** Completes this task; later calls change nothing. The result is not kept: no caller reads it. */
    synchronized void setResult(T result) {
        if (complete) {
            return;
        }
        complete = true;
        for (Runnable r : pending) {
            mainHandler.post(r);
        }
        pending.clear();
    }

    /** Only successful completion exists here (setResult); no failure path is needed. */
    public synchronized boolean isSuccessful() {
        return complete;
    }

    /** The listener is dropped if the activity is finishing or destroyed when its turn comes. */
    public synchronized Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        // Play services removes an activity-scoped listener when the activity stops; this stub
        // only skips the listener if the activity is finishing or destroyed at the moment it runs.
        Runnable r = () -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                listener.onComplete(this);
            }
        };
        if (complete) {
            mainHandler.post(r);
        } else {
            pending.add(r);
        }
        return this;
    }
}
