/*
 * Stand-in for AdMob's InterstitialAd: b(...) loads one, always with success, reported on the main
 * looper; c(l) sets its full-screen callback; e(Activity) shows it.
 */
package com.google.android.gms.ads.e0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;

public class a {

    private l callback;

    public static void b(Context context, String adUnitId, f_2 adRequest, final b loadCallback) {
        // AdMob can call a(m) on the callback instead.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a()));
    }

    public void c(l callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        l.show(callback, activity, null);
    }
}
