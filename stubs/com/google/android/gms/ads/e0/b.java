/* Stand-in for AdMob's InterstitialAdLoadCallback: a(m) failed, b(a) loaded. */
package com.google.android.gms.ads.e0;

import com.google.android.gms.ads.m;

public abstract class b {

    public void a(m loadAdError) {
    }

    public void b(a interstitialAd) {
    }
}
