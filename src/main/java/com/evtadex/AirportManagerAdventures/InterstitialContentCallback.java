/*
 * Handles the full-screen phase of a loaded interstitial, reaching the manager and activity
 * through the InterstitialLoadListener that attached it. b logs the close with the stored
 * CLASSNAME, clears isInterstitialLoaded and the open flag, then requests the next ad. c drops the
 * held ad and requests another. e marks an ad open, drops the held reference and logs the show.
 */
package com.evtadex.AirportManagerAdventures;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.a;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.o;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Tracks an interstitial's full-screen lifecycle: marks the ad as open or closed and preloads the
 * next one on dismissal or a failed show.
 */
class InterstitialContentCallback extends l {


    /**
     * The listener supplies manager and activity, which b and c need to call
     * CacheAdMobInterstitial.
     */
    final InterstitialLoadListener listener;

    InterstitialContentCallback(InterstitialLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void b() {
        Log.d("TAG", "The ad was dismissed.");

        String ClassName = Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getString("CLASSNAME", "APPDELEGATE");

        Log.e("Interstitial Closed", "Interstitial Closed");

        Bundle params = new Bundle();
        params.putString("Admob_Interstitial_Method", "onAdClosed");
        GoogleAdmobManager.firebaseAnalytics.a("Admob_InterstitialEvent_AdClosed", params);

        // ClassName Interstitial Closed
        Bundle classParams = new Bundle();
        classParams.putString("ClassName", ClassName);
        GoogleAdmobManager.firebaseAnalytics.a("AdmobInter_ClassAd_Closed", classParams);

        // The flag must be cleared before CacheAdMobInterstitial, or its guard would return
        // without requesting; b leaves the interstitial field as it is.
        GoogleAdmobManager.isInterstitialLoaded = false;
        GoogleAdmobManager.adOpenBool(false);
        listener.manager.CacheAdMobInterstitial(listener.activity);
    }

    @Override
    public void c(a adError) {
        Log.d("TAG", "The ad failed to show.");
        // An ad that failed to show is dropped and the next one requested, as on dismissal.
        GoogleAdmobManager.interstitial = null;
        // Cleared before the request for the same guard reason as in b.
        GoogleAdmobManager.isInterstitialLoaded = false;
        listener.manager.CacheAdMobInterstitial(listener.activity);
    }

    @Override
    public void e() {
        String ClassName = Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getString("CLASSNAME", "APPDELEGATE");

        GoogleAdmobManager.adOpenBool(true);

        // Once this runs, showInterstitial finds no ad and takes its request branch, while the
        // flag stays true until b or c clears it.
        GoogleAdmobManager.interstitial = null;

        Log.d("TAG", "The ad was shown.");
        Log.e("Interstitial Shown", "Interstitial Shown");

        Bundle params = new Bundle();
        params.putString("Admob_Interstitial_Method", "onAdOpened");
        GoogleAdmobManager.firebaseAnalytics.a("Admob_InterstitialEvent_AdShown", params);

        //ClassName Interstitial Shown
        Bundle classParams = new Bundle();
        classParams.putString("ClassName", ClassName);
        GoogleAdmobManager.firebaseAnalytics.a("AdmobInter_ClassAd_Shown", classParams);

        Log.d("AdsConfigShowInter", " " + " IsCoppa  " + o.a().b() + "  AGE Tag  " + o.a().a() + "  AgeOfConsent  " + o.a().c());

    }
}
