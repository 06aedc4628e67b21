/*
 * Stand-in for AdMob's AppOpenAd: b(...) loads one, always with success, reported on the main looper;
 * c(l) sets its full-screen callback; d(Activity) shows it. a_2 is its load callback.
 */
package com.google.android.gms.ads.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;

public class a {

    private l callback;

    public static void b(Context context, String adUnitId, f_2 adRequest, int orientation, final a_2 loadCallback) {
        // AdMob can call the failure callback a(m) instead; this stub never does.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a()));
    }

    public void c(l callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        l.show(callback, activity, null);
    }

    public abstract static class a_2 {

        public void a(m loadAdError) {
        }

        public void b(a appOpenAd) {
        }
    }
}
