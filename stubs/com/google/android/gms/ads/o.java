/*
 * Stand-in for AdMob's MobileAds: a() getRequestConfiguration, b(...) initialize, reported on the main
 * looper, c(u) setRequestConfiguration.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class o {

    private static u requestConfiguration = new u(-1, -1, "", Collections.emptyList());

    public static u a() {
        return requestConfiguration;
    }

    public static void b(Context context, final com.google.android.gms.ads.d0.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new com.google.android.gms.ads.d0.b()));
    }

    public static void c(u configuration) {
        requestConfiguration = configuration;
    }
}
