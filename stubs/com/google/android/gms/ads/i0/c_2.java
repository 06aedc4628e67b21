/* Stand-in for AdMob's RewardedAdLoadCallback: a(m) failed, b(b) loaded. */
package com.google.android.gms.ads.i0;

import com.google.android.gms.ads.m;

public abstract class c_2 {

    public void a(m loadAdError) {
    }

    public void b(b rewardedAd) {
    }
}
