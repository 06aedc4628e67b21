/*
 * Stand-in for AdMob's FullScreenContentCallback: b() dismissed, c(a) failed to show, e() shown.
 * show(...) is how the stand-in's full-screen ads play.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class l {

    public void b() {
    }

    public void c(a adError) {
    }

    public void e() {
    }

    /**
     * Shown at once; the reward, if any, and the dismissal come on the next main-looper turn, as if
     * the user watched the ad and closed it. With no activity to show it in, it fails to show.
     */
    public static void show(final l callback, Activity activity, final Runnable reward) {
        if (activity == null) {
            callback.c(new a(0));
            return;
        }
        callback.e();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (reward != null) {
                reward.run();
            }
            callback.b();
        });
    }
}
