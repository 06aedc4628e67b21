/* Stand-in for AppLovin's ad service: every interstitial load succeeds, reported on the main looper. */
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {

    public void loadNextAd(AppLovinAdSize size, final AppLovinAdLoadListener listener) {
        // AppLovin can instead call failedToReceiveAd; this stub never does.
        new Handler(Looper.getMainLooper()).post(() -> listener.adReceived(new AppLovinAd("REGULAR")));
    }
}
