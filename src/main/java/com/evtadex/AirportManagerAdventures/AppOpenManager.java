/*
 * Shows an AdMob app-open ad when the app comes to the foreground, unless other ads or preference
 * flags rule it out. The constructor registers the manager for activity lifecycle callbacks to
 * track the current activity. It also passes the manager to r.k().a().a(this), and the lifecycle
 * adapter calls onStart on ON_START events. onStart checks four preference flags, including the
 * "adOpenBool" flag written by AppLovinAdsManager, and then calls showAdIfAvailable. That method
 * either shows a stored ad that is under four hours old or calls fetchAd. The callbacks built in
 * these two methods share appOpenAd, loadTime and the static isShowingAd.
 */
package com.evtadex.AirportManagerAdventures;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.e_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.q;
import androidx.lifecycle.r;

import com.google.android.gms.ads.a0.a;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;

import org.cocos2dx.lib.Cocos2dxActivity;

public class  AppOpenManager implements h_2, Application.ActivityLifecycleCallbacks {
int count;
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * The ad unit id and orientation come from resources when the class loads, so the
     * Cocos2dxActivity context must already be set.
     */
    private final static String AD_UNIT_ID = Cocos2dxActivity.getContext().getResources().getString(R.string.admobAppOpenId);
    private static final int AppOrientation = Cocos2dxActivity.getContext().getResources().getInteger(R.integer.AppOrientation);


    private static FirebaseAnalytics firebaseAnalytics;

    /**
     * Holds the last ad handed to the load callback. It is cleared after dismissal or a show
     * error, which makes isAdAvailable false and lets fetchAd request again.
     */
    private a appOpenAd = null;
    private a.a_2 loadCallback;
    private Activity currentActivity;
    private final AppActivity ClassActivity;

    /**
     * This field is static, so it is shared by every instance. It is set true in the e() override
     * and false in the b() override.
     */
    private static boolean isShowingAd = false;
    /**
     * Timestamp in milliseconds, taken when an ad is stored. isAdAvailable compares it against the
     * four-hour window.
     */
    private long loadTime = 0;
    @SuppressLint("NewApi")
    public AppOpenManager(AppActivity activity) {
        ClassActivity= activity;
        // Tracks currentActivity, the activity the ad is shown in.
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        r.k().a().a(this);
        count++;
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity);

    }

    private f_2 getAdRequest() {
        return new f_2.a().c();
    }

    /**
     * Returns at once while a valid ad is held, so a stored ad under four hours old is never
     * replaced.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }
        count++;
        loadCallback = new a.a_2() {
            @Override
            public void a(m loadAdError) {
                Bundle bundle = new Bundle();
                bundle.putString("AdmobAppOpen_Method", "AdmobAppOpenAdsFailedToLoad");
                firebaseAnalytics.a("AdmobAppOpen_AdsFailedToLoad", bundle);
                count++;
            }

            @Override
            public void b(a ad) {
               // The ad and its load time are stored together, so the age check in isAdAvailable
               // always refers to this ad.
               appOpenAd = ad;
               loadTime = (new Date()).getTime();
               count++;
                Bundle bundle = new Bundle();
                bundle.putString("AdmobAppOpen_Method", "AdmobAppOpenAdsLoaded");
                firebaseAnalytics.a("AdmobAppOpen_AdsLoaded", bundle);
            }

        };
        f_2 request = getAdRequest();
        // An AppOrientation of 1 passes 1 to a.b, and any other value passes 2.
        if (AppOrientation == 1) {
            a.b(
                    ClassActivity , AD_UNIT_ID, request,1, loadCallback);
        } else {
            a.b(
                    ClassActivity , AD_UNIT_ID, request,2, loadCallback);
        }
        Bundle bundle = new Bundle();
        bundle.putString("AdmobAppOpen_Method", "AdmobAppOpenAdsRequest");
        firebaseAnalytics.a("AdmobAppOpen_AdsRequest", bundle);
    }

    public boolean isAdAvailable() {
        // A non-null ad older than four hours counts as unavailable, so showAdIfAvailable calls
        // fetchAd instead of showing it.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: an ad loaded 5 hours ago gives a difference of 18,000,000 ms. That is not below
        // 4 × 3,600,000 = 14,400,000, so the check returns false.
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    @q(e_2.b.ON_START)
    public void onStart() {
        count++;
        // Nothing happens unless the game has set "openAdShow" in its preference file.
        if (Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getBoolean("openAdShow", false)) {
            SharedPreferences OpenAdsPrefs= Cocos2dxActivity.getContext().getSharedPreferences("isInterRewardAdOpen", Context.MODE_PRIVATE);
            boolean isRectAds= Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getBoolean("rectads", false);
            boolean isOpenAdmoreapp= Cocos2dxActivity.getContext().getSharedPreferences("isOpenAdmoreapp", Context.MODE_PRIVATE).getBoolean("isOpenAdmoreapp", false);
            // The ad is skipped while an AppLovin full-screen ad is open, and also when the
            // "rectads" or "isOpenAdmoreapp" flags are set.
            if(!OpenAdsPrefs.getBoolean("adOpenBool", false) && !isRectAds && !isOpenAdmoreapp){
                showAdIfAvailable();
            }
        }
        Log.d(LOG_TAG, "onStart");
    }


    public void showAdIfAvailable() {
        // isShowingAd keeps a second show from starting while one is on screen. If no usable ad
        // exists, the else branch calls fetchAd, so a later foreground event can show one.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            l fullScreenContentCallback =                  new l() {
                        @Override
                        public void b() {
                            // Clearing appOpenAd first makes isAdAvailable false, so the fetchAd
                            // call at the end of this override sends a new request instead of
                            // returning early.
                            appOpenAd = null;
                            isShowingAd = false;
                            SharedPreferences Onepref = Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
                            SharedPreferences.Editor Oneedit = Onepref.edit();
                            Oneedit.putBoolean("isOpenAdOpen", false);
                            Oneedit.apply();
                            Bundle bundle = new Bundle();
                            bundle.putString("AdmobAppOpen_Method", "AdmobAppOpenAdsDismiss");
                            firebaseAnalytics.a("AdmobAppOpen_AdsDismiss", bundle);
                            fetchAd();
                        }

                        @Override
                        public void c(com.google.android.gms.ads.a adError) {
                            Bundle bundle = new Bundle();
                            bundle.putString("AdmobAppOpen_Method", String.valueOf(adError.a()));
                            firebaseAnalytics.a("AdmobAppOpen_AdsShowError", bundle);
                            // As on dismissal, the ad that failed is dropped and a new one fetched.
                            appOpenAd = null;
                            fetchAd();
                        }

                        @Override
                        public void e() {
                            // "isOpenAdOpen" in the game's preference file mirrors isShowingAd. It
                            // is set true here and reset to false in the b() override.
                            SharedPreferences Onepref = Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
                            SharedPreferences.Editor Oneedit = Onepref.edit();
                            Oneedit.putBoolean("isOpenAdOpen", true);
                            Oneedit.apply();
                            Bundle bundle = new Bundle();
                            bundle.putString("AdmobAppOpen_Method", "AdmobAppOpenAdsShown");
                            firebaseAnalytics.a("AdmobAppOpen_AdsShown", bundle);
                            count++;
                            isShowingAd = true;
                        }
                    };
            appOpenAd.c(fullScreenContentCallback);
            // currentActivity is the last activity started or resumed, tracked through the
            // callbacks that the constructor registers.
            appOpenAd.d(currentActivity);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both the started and resumed callbacks update currentActivity, so showAdIfAvailable uses
        // the activity most recently brought forward.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any activity being destroyed clears the reference, including one that is not the current
        // activity.
        currentActivity = null;
    }

}
