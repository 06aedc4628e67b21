/*
 * Stand-in for AdMob's RewardedAd: b(...) loads one, always with success, reported on the main looper;
 * c(l) sets its full-screen callback; d(Activity, q) shows it and grants the reward.
 */
package com.google.android.gms.ads.i0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.q;

public class b {

    private l callback;

    public static void b(Context context, String adUnitId, f_2 adRequest, final c_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new b()));
    }

    public void c(l callback) {
        this.callback = callback;
    }

    public void d(Activity activity, final q rewardListener) {
        // Always rewarded here; AdMob rewards only an earned ad.
        l.show(callback, activity, () -> rewardListener.a(new a()));
    }
}
