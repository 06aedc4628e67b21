/*
 * Receives the outcome of a rewarded request from cacheRewardedVideoAd: a clears mRewardedVideoAd
 * and logs the failure without retrying, and b stores the ad and attaches a
 * RewardedContentCallback built on this listener.
 */
package com.evtadex.AirportManagerAdventures;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.i0.b;
import com.google.android.gms.ads.i0.c_2;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.o;

class RewardedLoadListener extends c_2 {

    final GoogleAdmobManager manager;
    final AppActivity activity;

    RewardedLoadListener(GoogleAdmobManager manager, final AppActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }


    @Override
    public void a(m adError) {
        Log.d("GoogleAdmobManager", adError.c());
        // No retry follows here; the next request comes from a later cacheRewardedVideoAd call,
        // such as the one ShowRewardedVideo makes when it finds no ad.
        GoogleAdmobManager.mRewardedVideoAd = null;

        Bundle params = new Bundle();
        params.putString("Admob_RewardedVideo_Method", "RewardAd Failed To load");
        GoogleAdmobManager.firebaseAnalytics.a("Admob_RewardedVideoEvent_AdFailedToLoad", params);
    }

    @Override
    public void b(b ad) {
        GoogleAdmobManager.mRewardedVideoAd = ad;
        Log.d("AdsConfigLoadReward", " " + " IsCoppa  " + o.a().b() + "  AGE Tag  " + o.a().a() + "  AgeOfConsent  " + o.a().c());
        // Passing this listener lets the callback reach manager and activity for the next request.
        GoogleAdmobManager.mRewardedVideoAd.c(new RewardedContentCallback(this));

    }
}
