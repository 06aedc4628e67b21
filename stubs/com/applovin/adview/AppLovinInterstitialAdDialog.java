/*
 * Stand-in for AppLovin's AppLovinInterstitialAdDialog. play(...) is how the stand-in's ads show:
 * displayed at once; playback ended fully watched, the reward verified (rewarded ads) and hidden on
 * the next main-looper turn, as if the user watched the ad and closed it.
 */
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.HashMap;

public class AppLovinInterstitialAdDialog {

    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdVideoPlaybackListener playbackListener;

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    /**
     * The listener is dropped here, so clicks are never reported, unlike AppLovin.
     */
    public void setAdClickListener(AppLovinAdClickListener listener) {
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        playbackListener = listener;
    }

    public void showAndRender(AppLovinAd ad) {
        play(ad, displayListener, playbackListener, null);
    }

    static void play(final AppLovinAd ad, final AppLovinAdDisplayListener display,
            final AppLovinAdVideoPlaybackListener playback, final AppLovinAdRewardListener reward) {
        display.adDisplayed(ad);
        new Handler(Looper.getMainLooper()).post(() -> {
            playback.videoPlaybackEnded(ad, 100, true);
            if (reward != null) {
                reward.userRewardVerified(ad, new HashMap<>());
            }
            display.adHidden(ad);
        });
    }
}
