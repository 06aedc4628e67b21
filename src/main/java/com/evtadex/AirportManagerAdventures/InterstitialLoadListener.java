/*
 * Receives the outcome of an interstitial request made by CacheAdMobInterstitial and writes it
 * into the manager's static state. a clears the held ad and isInterstitialLoaded and logs the
 * error code without retrying, so the next request waits for another CacheAdMobInterstitial call.
 * b stores the ad, sets the flag and attaches an InterstitialContentCallback built on this
 * listener.
 */
package com.evtadex.AirportManagerAdventures;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.e0.a;
import com.google.android.gms.ads.e0.b;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.o;

class InterstitialLoadListener extends b {

    final GoogleAdmobManager manager;
    final AppActivity activity;

    InterstitialLoadListener(GoogleAdmobManager manager, AppActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void a(m adError) {
        Log.i("GoogleAdmobManager", adError.c());
        GoogleAdmobManager.interstitial = null;
        Log.e("Interstitial FailedLoad", "Interstitial FailedLoad");
        // Clearing the flag lets the next CacheAdMobInterstitial call pass its guard.
        GoogleAdmobManager.isInterstitialLoaded = false;

        Bundle params = new Bundle();
        params.putString("Admob_Interstitial_Errorcode", String.valueOf(adError.a()));
        params.putString("Admob_Interstitial_Method", "onAdFailedToLoad");

        GoogleAdmobManager.firebaseAnalytics.a("Admob_InterstitialEvent_AdLoadFail", params);

    }

    @Override
    public void b(a ad) {
        GoogleAdmobManager.interstitial = ad;
        Log.i("GoogleAdmobManager", "onAdLoaded");
        Log.e("Interstitial AdLoaded", "Interstitial AdLoaded");
        Log.d("AdsConfigLoadInter", " " + " IsCoppa  " + o.a().b() + "  AGE Tag  " + o.a().a() + "  AgeOfConsent  " + o.a().c());
        GoogleAdmobManager.isInterstitialLoaded = true;

        Bundle params = new Bundle();
        params.putString("Admob_Interstitial_Method", "onAdLoaded");
        GoogleAdmobManager.firebaseAnalytics.a("Admob_InterstitialEvent_AdLoaded", params);

        // Passing this listener lets the callback reach manager and activity when it requests the
        // next ad.
        ad.c(new InterstitialContentCallback(this));

    }
}
