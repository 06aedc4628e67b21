/*
 * Stand-in for AppLovin's AppLovinIncentivizedInterstitial (rewarded ads): every preload succeeds,
 * reported on the main looper; a shown ad is used up.
 */
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinIncentivizedInterstitial {

    private AppLovinAd readyAd;

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    /**
     * In this stub every preload succeeds with a fixed VIDEOA ad. The real SDK loads over the
     * network and can report a failure.
     */
    public void preload(final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            readyAd = new AppLovinAd("VIDEOA");
            listener.adReceived(readyAd);
        });
    }

    public boolean isAdReadyToDisplay() {
        return readyAd != null;
    }

    public void show(Context context, AppLovinAdRewardListener reward, AppLovinAdVideoPlaybackListener playback,
            AppLovinAdDisplayListener display, AppLovinAdClickListener click) {
        AppLovinAd ad = readyAd;
        readyAd = null;
        AppLovinInterstitialAdDialog.play(ad, display, playback, reward);
    }
}
