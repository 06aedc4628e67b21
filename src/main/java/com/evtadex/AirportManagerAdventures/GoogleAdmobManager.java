/*
 * Places a standard banner and a rectangle banner on a Cocos2d-x activity, requests interstitial
 * and, when enabled, rewarded ads, and reports each step to Firebase Analytics. The constructor
 * reads the screen height and builds a request configuration from resource flags. It then hands
 * o.b a callback that creates both banner views, starts a 100 ms visibility poll driven by
 * preferences, and calls cacheAds. The loaded full-screen ads live in static fields that the
 * listener classes write on load, failure and show, so the query and show methods here read state
 * set elsewhere.
 */
package com.evtadex.AirportManagerAdventures;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.d0.c_2;
import com.google.android.gms.ads.e0.a;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.i;
import com.google.android.gms.ads.i0.b;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.o;
import com.google.android.gms.ads.q;
import com.google.android.gms.ads.u;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GoogleAdmobManager {

    /**
     * Every static field below reads Cocos2dxActivity.getContext() while the class initializes, so
     * the activity context has to be available before any code first touches GoogleAdmobManager.
     */
    private static final String LOG_TAG = "GoogleAdmobManager";

    /**
     * When true, the banner methods attach views without passing a request to them, the cache
     * methods return at once, showInterstitial does nothing, and ShowRewardedVideo sets
     * AllowApplovin directly instead of showing an ad.
     */
    private static final boolean isTestMode = Cocos2dxActivity.getContext().getResources().getBoolean(R.bool.isTestMode);

    private static final String AD_UNIT_ID_BANNER_ID = Cocos2dxActivity.getContext().getResources()
            .getString(R.string.admobBannerID);

    private static final String AD_UNIT_ID_RECT_BANNER_ID = Cocos2dxActivity.getContext().getResources()
            .getString(R.string.admobRectID);

    private static final String AD_UNIT_ID_INTERSTITIAL_ID = Cocos2dxActivity.getContext().getResources()
            .getString(R.string.admobInterstitialID);

    private static final String AD_UNIT_ID_REWARD_ID = Cocos2dxActivity.getContext().getResources()
            .getString(R.string.admobRewardID);

    private static final int isFamilyTag = Cocos2dxActivity.getContext().getResources()
            .getInteger(R.integer.isFamilyTag);

    private static final int isAgeOfConsent = Cocos2dxActivity.getContext().getResources()
            .getInteger(R.integer.isAgeOfConsent);

    private static final String ageTag = Cocos2dxActivity.getContext().getResources().getString(R.string.ageTag);

    private static final boolean iskids = Cocos2dxActivity.getContext().getResources().getBoolean(R.bool.iskids);

    private static final boolean isRewardedAds = Cocos2dxActivity.getContext().getResources()
            .getBoolean(R.bool.isRewardedAds);

    /**
     * Unlike the flags around it this is an instance field; showBannerAD reads it to choose
     * between the width-based size from getAdSize and the fixed size g_2.o.
     */
    private final boolean isAdaptiveBanner = Cocos2dxActivity.getContext().getResources()
            .getBoolean(R.bool.isAdaptiveBanner);

    private final boolean AdaptiveBannerHalfScale = false;

    /**
     * True places the standard banner at the top of its layout and false at the bottom;
     * showBannerAD also copies the value into preferences as banner_pos_top.
     */
    private static final boolean BannerPosition = Cocos2dxActivity.getContext().getResources()
            .getBoolean(R.bool.bannerPosTop);

    /**
     * showRECTBannerAD compares this with 2: that value pins the rectangle to the top left, and
     * any other value centres it horizontally along the top.
     */
    private static final int AppOrientation = Cocos2dxActivity.getContext().getResources()
            .getInteger(R.integer.AppOrientation);

    /**
     * Static so the listener and callback classes can log through
     * GoogleAdmobManager.firebaseAnalytics; the constructor assigns it before creating any of
     * those objects.
     */
    static FirebaseAnalytics firebaseAnalytics;

    private final AppActivity ClassActivity;

    /**
     * mAdView is the standard banner and sAdView the rectangle; both are created in the
     * initialization callback and then read by the visibility poll, which dereferences them
     * without null checks.
     */
    public i mAdView;
    public i sAdView;

    RelativeLayout layout;
    RelativeLayout.LayoutParams params;
    RelativeLayout.LayoutParams paramsRect;
    /**
     * Screen height in pixels from the default display, taken once in the constructor and used as
     * the denominator of scaleRate.
     */
    int screenHeight;
    /**
     * The held rewarded and interstitial ads are shared with the listener classes: the load
     * listeners set them, and load failures and the content callbacks set them back to null, which
     * is what isRewardedVideoAdLoaded and isInterstitialLoaded test.
     */
    static b mRewardedVideoAd;
    static a interstitial;
    /**
     * Guards CacheAdMobInterstitial against issuing a second load while one ad is already held; it
     * is cleared on load failure, on dismissal, on a failed show and when a show finds no ad.
     */
    static boolean isInterstitialLoaded = false;

    public GoogleAdmobManager(AppActivity activity) {

        ClassActivity = activity;

        firebaseAnalytics = FirebaseAnalytics.getInstance(ClassActivity);

        final Display display = ClassActivity.getWindowManager().getDefaultDisplay();
        final Point outPoint = new Point();
        display.getSize(outPoint);
        // Point.y is in pixels, the same unit as mAdView.getHeight(), which the layout listener
        // compares against it.
        screenHeight = outPoint.y;

        List<String> testDeviceIds = Arrays.asList("942456E37E0AD922AF3748346C4E75BE", "AB8F0EE0AD1C418071069F99D9B210FA","1677C08427F26F35F13D6A0B9F0165F7");

        Log.d("AdsConfigAdmobRequest"," " + " IsCoppa  "+isFamilyTag + "  AGE Tag  "+ageTag + "  AgeOfConsent  "+isAgeOfConsent);


        // Built from the resource values isFamilyTag, ageTag and isAgeOfConsent plus
        // testDeviceIds, then passed to o.c; the next log prints the same three values as read
        // back through o.a(), so the two log lines can be compared.
        u configuration = o.a().e()
                .c(isFamilyTag)
                .b(ageTag)
                .d(isAgeOfConsent)
                .e(testDeviceIds)
                .a();

        o.c(configuration);

        Log.d("AdsConfigAdmobUpdated", " " + " IsCoppa  " + o.a().b() + "  AGE Tag  " + o.a().a() + "  AgeOfConsent  " + o.a().c());

        // Both banner views are created before SetUpThreadForAdsCheck schedules the poll that uses
        // them, and cacheAds runs last to request the full-screen ads.
        o.b(ClassActivity, new c_2() {
            @Override
            public void a(com.google.android.gms.ads.d0.b initializationStatus) {
                showBannerAD(ClassActivity);
                showRECTBannerAD(ClassActivity);
                SetUpThreadForAdsCheck();
                cacheAds(ClassActivity);


            }
        });



    }

    /**
     * Builds a fresh request, resizes mAdView to the current adaptive width and passes the request
     * to mAdView.b; mAdView must already exist from showBannerAD.
     */
    private void loadBanner(AppActivity activity) {
        f_2 adRequest = new f_2.a().c();
        g_2 adSize = getAdSize(activity);
        // Set the adaptive ad size on the ad view.
        mAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        mAdView.b(adRequest);
    }

    /**
     * Converts the display width from pixels to density-independent units before asking g_2.a for
     * a size: 1080 pixels at density 2.625 gives 411.43, which the int cast truncates to 411.
     */
    private g_2 getAdSize(AppActivity activity) {
        // Determine the screen width to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Get adaptive ad size and return for setting on the ad view.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        Log.d("Ads Scale", "outMetrics" + outMetrics.widthPixels + "outMetrics" + outMetrics.heightPixels + "density" + outMetrics.density + "== adwidth" + adWidth );
        return g_2.a(Cocos2dxActivity.getContext(), adWidth);
    }

    // Polls the shared preferences and toggles which banner is visible
    public void SetUpThreadForAdsCheck() {
        new Thread().run();
        // A Handler built without a Looper argument binds to the calling thread's looper, so the
        // poll runs on the thread that called this method, and that thread must have a looper.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The checks run in priority order: isOpenAdOpen hides both banners, otherwise
                // rectads shows only the rectangle, otherwise only the standard banner shows; both
                // keys default to false, so with nothing stored the standard banner is visible.
                boolean rectAds = Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE)
                        .getBoolean("rectads", false);
                if (Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE)
                        .getBoolean("isOpenAdOpen", false)) {
                    mAdView.setVisibility(View.GONE);
                    sAdView.setVisibility(View.GONE);
                } else if (rectAds) {
                    mAdView.setVisibility(View.GONE);
                    sAdView.setVisibility(View.VISIBLE);
                } else {
                    mAdView.setVisibility(View.VISIBLE);
                    sAdView.setVisibility(View.GONE);
                }
                // Reposting at the end keeps the poll running every 100 ms; the handler is local
                // to this method, so no other code holds a reference through which the runnable
                // could be removed.
                handler.postDelayed(this, 100L);
            }
        }, 100L);
    }

    /**
     * Creates the standard banner and wires its analytics listener. It requests an ad unless in
     * test mode, places the banner in a new full-width layout on the activity, and registers a
     * layout listener that keeps scaleRate in preferences current.
     */
    void showBannerAD(final AppActivity activity) {

        mAdView = new i(activity);
        mAdView.setAdUnitId(AD_UNIT_ID_BANNER_ID);

        if (isAdaptiveBanner) {
            g_2 adSize = getAdSize(activity);
            mAdView.setAdSize(adSize);
        } else {
            mAdView.setAdSize(g_2.o);
        }




        // Only p and k have bodies here: p logs the load, resets adsShown and writes InhouseAds as
        // false, and k logs the error code; the other overrides are empty.
        mAdView.setAdListener(new com.google.android.gms.ads.c_2() {

            @Override
            public void p() {
                Bundle params = new Bundle();
                params.putString("AdmobBanner_Method", "AdmobBannerAdsLoad");
                firebaseAnalytics.a("AdmobBannerAds_BannerAdsLoad", params);

                adsShown = 0;
                SharedPreferences.Editor editor = Cocos2dxActivity.getContext()
                        .getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).edit();
                editor.putBoolean("InhouseAds", false);
                editor.apply();

                Log.d("load data ", "onAdFailedToLoad: hello ");
                Log.e("BannerLoad","Banner");
                super.p();
            }

            @Override
            public void L() {
            }

            @Override
            public void f() {
            }

            @Override
            public void q() {
            }

            @Override
            public void k(m errorCode) {
                Bundle params = new Bundle();
                params.putString("Banner_Errorcode", String.valueOf(errorCode.a()));
                params.putString("AdmobBanner_Method", "AdmobBannerAdsFailed");

                firebaseAnalytics.a("AdmobBannerAds_BannerAdsFailed", params);
            }
        });

        // params first holds the banner's top-or-bottom rule inside layout. At the attach step it
        // is replaced with MATCH_PARENT by WRAP_CONTENT parameters for layout itself, so after
        // this method the field refers to the outer parameters.
        layout = new RelativeLayout(activity);
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        int position = BannerPosition ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM;
        params.addRule(position, RelativeLayout.TRUE);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);

        f_2 adRequest = new f_2.a().c();
        if (!isTestMode) {
            Bundle params = new Bundle();
            params.putString("AdmobBanner_Method", "AdmobBannerAdsRequest");
            firebaseAnalytics.a("AdmobBannerAds_BannerAdsRequest", params);
            mAdView.b(adRequest);

        }

        // Stores the resolved position under banner_pos_top so other readers of Cocos2dxPrefsFile
        // know where the banner sits.
        SharedPreferences.Editor editor = Cocos2dxActivity.getContext()
                .getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).edit();
        editor.putBoolean("banner_pos_top", BannerPosition);
        editor.apply();


        // layout was created earlier in this same method, so it has no children yet and the banner
        // is attached on each call.
        if (layout.getChildCount() == 0) {
            layout.addView(mAdView, params);
            params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            activity.addContentView(layout, params);
        }
        layout.invalidate();

        ViewTreeObserver viewTreeObserver = mAdView.getViewTreeObserver();

        // The listener is never removed, so scaleRate is recomputed and written on every global
        // layout pass of the banner.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Get the height of the banner ad
                int height = mAdView.getHeight();


                // The fraction of screen height left after the banner: with screenHeight 1920 and
                // a 150 pixel banner this is 1770 / 1920 = 0.921875. A height of 0 gives 1.0.
                float scaleRate = (float) (screenHeight - height) / screenHeight;
                // A banner taking 30 percent or more of the screen gives 0.7 or less and falls
                // back to 1, as does any value above 1; for example, a 600 pixel banner on 1920
                // gives 0.6875, which becomes 1.
                if (scaleRate <= 0.7 || scaleRate > 1.0f) {
                    scaleRate = 1;
                }

                SharedPreferences.Editor editor = Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).edit();
                editor.putFloat("scaleRate", scaleRate);
                editor.apply();

                Log.e("Height : ", String.valueOf(height));
                Log.e("Scale : ", String.valueOf(scaleRate));
            }
        });

    }

    /**
     * Creates the rectangle banner with size g_2.m. Unlike the standard banner, its layout is
     * added to the activity only from the listener's p callback.
     */
    void showRECTBannerAD(final AppActivity activity) {
        sAdView = new i(activity);
        sAdView.setAdUnitId(AD_UNIT_ID_RECT_BANNER_ID);
        sAdView.setAdSize(g_2.m);

        final RelativeLayout rectLayout = new RelativeLayout(activity);
        paramsRect = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsRect.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        // AppOrientation 2 pins the rectangle to the top-left corner; other values centre it along
        // the top through the layout's gravity.
        if (AppOrientation == 2) {
            paramsRect.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        } else {
            rectLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        f_2 adRequest = new f_2.a().c();
        if (!isTestMode) {
            sAdView.b(adRequest);
        }

        sAdView.setAdListener(new com.google.android.gms.ads.c_2() {

            @Override
            public void L() {
            }

            @Override
            public void f() {
            }

            @Override
            public void k(m errorCode) {
                Bundle params = new Bundle();
                params.putString("AdmobRectBanner_Errorcode", String.valueOf(errorCode.a()));
                params.putString("AdmobRectBanner_Method", "AdmobRectBannerAdsFailed");
                firebaseAnalytics.a("AdmobRectBannerAds_RectBannerAdsFailed", params);
            }

            @Override
            public void p() {
                Bundle params = new Bundle();
                params.putString("AdmobRectBanner_Method", "AdmobRectBannerAdsLoad");
                firebaseAnalytics.a("AdmobRectBannerAds_RectBannerAdsLoad", params);
                super.p();
                // The child count check limits attaching to the first p; later calls only
                // invalidate. This matters because paramsRect has by then been replaced with the
                // outer MATCH_PARENT by WRAP_CONTENT parameters.
                if (rectLayout.getChildCount() == 0) {
                    rectLayout.addView(sAdView, paramsRect);
                    paramsRect = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    activity.addContentView(rectLayout, paramsRect);
                }
                rectLayout.invalidate();
            }

            @Override
            public void q() {
            }
        });
    }

    int adsShown;


    //Google Interstitial Ad

    public static void adOpenBool(boolean _adOpen) {

        SharedPreferences adStatus = Cocos2dxActivity.getContext().getSharedPreferences("isInterRewardAdOpen", Context.MODE_PRIVATE);
        SharedPreferences.Editor adIsClosedEditor = adStatus.edit();

        adIsClosedEditor.remove("adOpenBool");
        adIsClosedEditor.putBoolean("adOpenBool", _adOpen);
        adIsClosedEditor.apply();
    }


    /**
     * Requests an interstitial unless in test mode or one is already held, logging a request event
     * first; the listener carries this manager and the activity so later callbacks can request the
     * next ad.
     */
    public void CacheAdMobInterstitial(final AppActivity activity) {


        // isInterstitialLoaded becomes true only in InterstitialLoadListener.b, so this check does
        // not stop a call made while an earlier request is still pending.
        if (isTestMode || isInterstitialLoaded) {
            return;
        }

        Log.d("AdsConfigCacheInter", " " + " IsCoppa  " + o.a().b() + "  AGE Tag  " + o.a().a() + "  AgeOfConsent  " + o.a().c());
        Log.e("Interstitial Cache", "Interstitial Cache");
        Bundle params = new Bundle();
        params.putString("Admob_Interstitial_Method", "FullAdsRequest");
        firebaseAnalytics.a("Admob_InterstitialEvent_FullAdsRequest", params);

        f_2 adRequest = new f_2.a().c();

        a.b(activity, AD_UNIT_ID_INTERSTITIAL_ID,
                adRequest, new InterstitialLoadListener(this, activity));

    }

    /**
     * Tests the interstitial field, not the isInterstitialLoaded flag: after
     * InterstitialContentCallback.e clears the field, this returns false while the flag stays true
     * until b or c runs.
     */
    public boolean isInterstitialLoaded() {
        return (interstitial != null);
    }

    public void showInterstitial(final AppActivity activity) {



        // Everything runs on the UI thread; in test mode the call has no effect.
        if (!isTestMode) {

            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    Log.e("Shoowwww", "Shoowwww");

                    if (interstitial != null) {
                        Log.e(" GoogleFullAds", " GoogleFullAds");

                        interstitial.e(activity);

                    } else {
                        // With no ad held, the flag is reset so the guard in
                        // CacheAdMobInterstitial lets a new request through; the caller gets no ad
                        // on this call.
                        Log.e(" noads", " noads");
                        isInterstitialLoaded = false;
                        CacheAdMobInterstitial(activity);

                    }
                }
            });
        }

    }


    // start Rewarded ads

    public boolean isRewardedVideoAdLoaded() {
        // True only while an ad is held; RewardedContentCallback.e clears the field once the ad
        // shows, so this is false during playback.
        if (mRewardedVideoAd != null) {
            return true;
        } else {
            return false;
        }
    }

    public void ShowRewardedVideo(final AppActivity activity) {
        if (!isTestMode) {

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // With an ad held, it logs an opened event and then passes a reward handler to
                    // mRewardedVideoAd.d; without one, it requests a new ad and grants nothing.
                    if (mRewardedVideoAd != null) {
                        Log.d("Video Ad Load", "Video ad loaded Successfully");

                        Bundle params = new Bundle();
                        params.putString("Admob_RewardedVideo_Method", "Reward onAdOpened");
                        firebaseAnalytics.a("Admob_RewardedVideoEvent_RewardAdOpened", params);

                        Log.d("AdsConfigShowReward", " " + " IsCoppa  " + o.a().b() + "  AGE Tag  " + o.a().a() + "  AgeOfConsent  " + o.a().c());

                        mRewardedVideoAd.d(activity, new q() {
                            @Override
                            public void a(com.google.android.gms.ads.i0.a reward) {
                                Log.d("TAG", "The user earned the reward.");

                                // AllowApplovin is written with commit, so the value is stored
                                // before the handler goes on to log; the test-mode branch below
                                // sets the same key.
                                SharedPreferences.Editor editor = Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).edit();
                                editor.putBoolean("AllowApplovin", true);
                                editor.commit();

                                Bundle params = new Bundle();
                                params.putString("Admob_RewardedVideo_Method", "Reward Earned");
                                firebaseAnalytics.a("Admob_RewardedVideoEvent_RewardEarned", params);

                                //ClassName Reward
                                String ClassName = Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getString("CLASSNAME", "APPDELEGATE");
                                // ClassName comes from CLASSNAME in Cocos2dxPrefsFile, or
                                // APPDELEGATE when that key is unset, and is logged as its own
                                // event.
                                Bundle classParams = new Bundle();
                                classParams.putString("ClassName", ClassName);
                                firebaseAnalytics.a("AdmobRewarded_ClassAd_RewardEarned", classParams);

                                Log.d("AdsConfigRewardEarned", " " + " IsCoppa  " + o.a().b() + "  AGE Tag  " + o.a().a() + "  AgeOfConsent  " + o.a().c());

                            }
                        });
                    } else {
                        cacheRewardedVideoAd(activity);
                    }
                }
            });
        } else {
            SharedPreferences.Editor editor = Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).edit();
            editor.putBoolean("AllowApplovin", true);
            editor.commit();
        }
    }

    /**
     * The interstitial request is attempted on each call, subject to its own guard; the rewarded
     * request is made only when isRewardedAds is true.
     */
    public void cacheAds(final AppActivity activity) {

        CacheAdMobInterstitial(activity);

        if (isRewardedAds) {
            cacheRewardedVideoAd(activity);
        }
    }

    /**
     * Has no check for an ad already held, so each call outside test mode issues a request and a
     * successful load replaces mRewardedVideoAd. It is called from cacheAds, from
     * ShowRewardedVideo when nothing is held, and from RewardedContentCallback b and c.
     */
    public void cacheRewardedVideoAd(final AppActivity activity) {
        if (isTestMode) {
            return;
        }
        Log.d("AdmobRewardID", "AdmobRewardID" + AD_UNIT_ID_REWARD_ID);
        Log.d("AdsConfigCacheReward", " " + " IsCoppa  " + o.a().b() + "  AGE Tag  " + o.a().a() + "  AgeOfConsent  " + o.a().c());
        f_2 adRequest = new f_2.a().c();
        Bundle params = new Bundle();
        params.putString("Admob_RewardedVideo_Method", "RewardAd Request");
        firebaseAnalytics.a("Admob_RewardedVideoEvent_RewardAdRequest", params);

        b.b(activity, AD_UNIT_ID_REWARD_ID, adRequest,
                new RewardedLoadListener(this, activity));


    }

}
