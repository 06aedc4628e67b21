/*
 * Wires up AppLovin interstitial and rewarded ads for a Cocos2d-x game and reports each step
 * through firebaseAnalytics. The constructor sets up the SDK, and its initialization callback
 * starts the first loads. After that the ad callbacks drive the flow: a loaded interstitial is
 * kept in currentAd until shown, closing either kind of ad starts the next load, and a fully
 * watched rewarded video sets a preference flag. While an ad is on screen, adOpenBool keeps a
 * shared preference set, which AppOpenManager reads before it shows its own ad.
 */
package com.evtadex.AirportManagerAdventures;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * One instance is the load, display, click, playback and reward listener for both formats. Each
 * callback therefore tells the formats apart by the ad's type string: "REGULAR" for the
 * interstitial and "VIDEOA" for the rewarded video.
 */
public class AppLovinAdsManager implements AppLovinAdLoadListener,AppLovinAdDisplayListener, AppLovinAdClickListener, AppLovinAdVideoPlaybackListener, AppLovinAdRewardListener {
private final AppActivity ClassActivity;
    private static AppLovinIncentivizedInterstitial AppLovinRewardAd;
   private static AppLovinInterstitialAdDialog AppLovinInterAd;
/**
 * Set only in adReceived for a REGULAR ad and cleared in adHidden. While it is non-null an
 * interstitial is ready to show, and cacheApplovinInterstitial makes no new request.
 */
private static AppLovinAd currentAd;
    private static FirebaseAnalytics firebaseAnalytics;
    /**
     * These static finals are read from resources when the class is first loaded, so
     * Cocos2dxActivity.getContext() must already return the app context by then.
     */
    private static final boolean isTestMode = Cocos2dxActivity.getContext().getResources().getBoolean(R.bool.isTestMode);
    private static final int isFamilyTag = Cocos2dxActivity.getContext().getResources().getInteger(R.integer.isFamilyTag);
    private static final int isAgeOfConsent = Cocos2dxActivity.getContext().getResources().getInteger(R.integer.isAgeOfConsent);
    private static final String ageTag = Cocos2dxActivity.getContext().getResources().getString(R.string.ageTag);
    private static final boolean iskids = Cocos2dxActivity.getContext().getResources().getBoolean(R.bool.iskids);
    private static final boolean isRewardedAds = Cocos2dxActivity.getContext().getResources().getBoolean(R.bool.isRewardedAds);
    private static final boolean BannerPosition = Cocos2dxActivity.getContext().getResources().getBoolean(R.bool.bannerPosTop);
    private static final int AppOrientation = Cocos2dxActivity.getContext().getResources().getInteger(R.integer.AppOrientation);

    public AppLovinAdsManager(AppActivity activity){
ClassActivity = activity;
        firebaseAnalytics = FirebaseAnalytics.getInstance(ClassActivity);
        // The mediation provider is set on the shared SDK instance before initializeSdk is called
        // below.
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        // Interstitial
        AppLovinInterAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
        // Display, click and video-playback events of shown interstitials come back to this
        // object. Load results arrive separately, through the listener given to loadNextAd.
        AppLovinInterAd.setAdDisplayListener(this);
        AppLovinInterAd.setAdClickListener(this);
        AppLovinInterAd.setAdVideoPlaybackListener(this);
        //Reward
        AppLovinRewardAd = AppLovinIncentivizedInterstitial.create(activity);
        // No ad is requested until this callback runs, so the first loads only start once the SDK
        // has finished initializing.
        AppLovinSdk.getInstance(activity).initializeSdk(new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
                // The user is marked age-restricted unless ageTag equals "MA" ignoring case, or is
                // empty. For example, "ma" gives false and "PG" gives true.
                AppLovinPrivacySettings.setIsAgeRestrictedUser(!ageTag.equalsIgnoreCase("MA") && !ageTag.equalsIgnoreCase(""),Cocos2dxActivity.getContext());
                Log.d("AdsConfigApplovin","  AGE Tag  "+ageTag + "  IsCOPPA  " +
                        AppLovinPrivacySettings.isAgeRestrictedUser(Cocos2dxActivity.getContext()));

                // When iskids is true nothing is preloaded here. A later showApplovinInterstitial
                // call still requests a load, because currentAd is null.
                if (!iskids) {
                    ApplovinInterstitialStart();
                    ApplovinRewardStart();
                }

            }
        });
    }
    // --Interstitial
    public void ApplovinInterstitialStart() {

        cacheApplovinInterstitial();

    }
    // --Video Reward
    public void ApplovinRewardStart() {
        // With rewarded ads turned off in resources, no rewarded video is ever requested.
        if (isRewardedAds) {
            CacheApplovinRewardVideo();
        }

    }
    public void CacheApplovinRewardVideo() {
        Log.d("ApplovinRewardID", "ApplovinRewardID");
        Log.d("AdsConfigALRewardCache","Applovin  AGE Tag  "+ageTag + "  IsCOPPA  " +
                AppLovinPrivacySettings.isAgeRestrictedUser(ClassActivity));
        // The preload result comes back through adReceived or failedToReceiveAd on this object.
        AppLovinRewardAd.preload(this);
        Bundle bundle = new Bundle();
        bundle.putString("Applovin_RewardedVideo_Method", "RewardAd Request");
        firebaseAnalytics.a("Applovin_RewardedEvent_RewardAdRequest", bundle);
    }




    // ======================================================================= //
    // =========================== Display Call Backs======================== //
    // ======================================================================= //

    @Override
    public void adReceived(AppLovinAd storedAppLovinAd) {
        // Only a REGULAR ad is stored. A rewarded ad stays inside AppLovinRewardAd and is only
        // reported here.
        if (storedAppLovinAd.getType().toString().equals("REGULAR")) {
            currentAd = storedAppLovinAd;
            Bundle bundle = new Bundle();
            bundle.putString("Applovin_Interstitial_Method", "onAdLoaded");
            firebaseAnalytics.a("Applovin_InterstitialEvent_AdLoaded", bundle);
            Log.d("Applovin", "REGULAR Applovin adReceived");
        } else if (storedAppLovinAd.getType().toString().equals("VIDEOA")) {
            Bundle bundle = new Bundle();
            bundle.putString("Applovin_Reward_Method", "onAdLoaded");
            firebaseAnalytics.a("Applovin_RewardedVideo_AdLoaded", bundle);
            Log.d("Applovin", "VIDEOA ApplovinReward adReceived");
        }
        Log.d("AdsConfigApplovinLoad","  AGE Tag  "+ageTag + "  IsCOPPA  " +
                AppLovinPrivacySettings.isAgeRestrictedUser(ClassActivity));

    }

    /**
     * Failures from both the interstitial load and the rewarded preload arrive here. The callback
     * carries only an error code, so every failure is sent under the interstitial event name.
     */
    @Override
    public void failedToReceiveAd(int error) {
        Bundle bundle = new Bundle();
        bundle.putString("Applovin_Interstitial_Errorcode", String.valueOf(error));
        bundle.putString("Applovin_Interstitial_Method", "onAdFailedToLoad");
        firebaseAnalytics.a("Applovin_InterstitialEvent_AdLoadFail", bundle);
        Log.d("Applovin", "Applovin failedToReceiveAd " + String.valueOf(error));
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        // adOpenBool(true) records that a full-screen ad is open. AppOpenManager.onStart reads
        // that flag and shows no app-open ad while it is set.
        if (ad.getType().toString().equals("REGULAR")) {
            adOpenBool(true);
            Log.d("Applovin", "REGULAR Applovin adDisplayed");
            Bundle bundle = new Bundle();
            bundle.putString("Applovin_Interstitial_Method", "onAdOpened");
            firebaseAnalytics.a("Applovin_InterstitialEvent_AdShown", bundle);
            // The game scene name is read from the Cocos2d-x preference file, with "APPDELEGATE"
            // when none has been stored.
            String tagname = Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getString("CLASSNAME", "APPDELEGATE");
            bundle = new Bundle();
            bundle.putString("ClassName", tagname);
            firebaseAnalytics.a("ApplovinInter_ClassAd_AdOpened", bundle);
        } else if (ad.getType().toString().equals("VIDEOA")) {
            adOpenBool(true);
            Log.d("Applovin", "VIDEOA Applovin adDisplayed");
            Bundle bundle = new Bundle();
            bundle.putString("Applovin_Reward_Method", "onAdOpened");
            firebaseAnalytics.a("Applovin_RewardEvent_AdShown", bundle);
            String tagname = Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getString("CLASSNAME","APPDELEGATE");
            bundle = new Bundle();
            bundle.putString("ClassName", tagname);
            firebaseAnalytics.a("ApplovinRewarded_ClassAd_AdOpened", bundle);
        }
        Log.d("AdsConfigApplovinShow","  AGE Tag  "+ageTag + "  IsCOPPA  " +
                AppLovinPrivacySettings.isAgeRestrictedUser(ClassActivity));
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        // Closing an ad clears the open flag and immediately requests the next ad of the same
        // type.
        if (ad.getType().toString().equals("REGULAR")) {
            adOpenBool(false);
            Log.d("Applovin", "REGULAR Applovin adHidden");
            // currentAd must be cleared before the reload below, because cacheApplovinInterstitial
            // does nothing while it holds an ad.
            currentAd = null;
            Bundle bundle = new Bundle();
            bundle.putString("Applovin_Interstitial_Method", "onAdClosed");
            firebaseAnalytics.a("Applovin_InterstitialEvent_AdClosed", bundle);
            String tagname = Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getString("CLASSNAME", "APPDELEGATE");
            bundle = new Bundle();
            bundle.putString("ClassName", tagname);
            firebaseAnalytics.a("ApplovinInter_ClassAd_AdOClosed", bundle);
            ApplovinInterstitialStart();// AutoRefresh
        } else if (ad.getType().toString().equals("VIDEOA")) {
            adOpenBool(false);
            Log.d("Applovin", "VIDEOA Applovin adHidden");
            Bundle bundle = new Bundle();
            bundle.putString("Applovin_Reward_Method", "onAdClosed");
            firebaseAnalytics.a("Applovin_RewardEvent_AdClosed", bundle);
            String tagname = Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getString("CLASSNAME", "APPDELEGATE");

            bundle = new Bundle();
            bundle.putString("ClassName", tagname);
            firebaseAnalytics.a("ApplovinRewarded_ClassAd_AdClosed", bundle);
            ApplovinRewardStart();// AutoRefresh
        }
    }

    /**
     * Writes the shared "adOpenBool" flag in the "isInterRewardAdOpen" preference file. apply()
     * saves it asynchronously, but later reads through SharedPreferences in this process see the
     * new value at once.
     */
    public static void adOpenBool(boolean status) {
        SharedPreferences sharedPreference = Cocos2dxActivity.getContext().getSharedPreferences("isInterRewardAdOpen", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.remove("adOpenBool");
        editor.putBoolean("adOpenBool", status);
        editor.apply();

    }

    @Override
    public void adClicked(AppLovinAd ad) {
        Log.d("Applovin", "Applovin adClicked");
    }





    // ======================================================================= //
    // =========================== Check Features============================= //
    // ======================================================================= //

    public void cacheApplovinInterstitial(){
        Log.d("Applovin Cache", "CacheRequest");
        // Skips the request while an interstitial is still held, so one unused ad is not replaced
        // by another.
        if (currentAd == null) {
            Log.d("AdsConfigApplovinCache","  AGE Tag  "+ageTag + "  IsCOPPA  " +
                    AppLovinPrivacySettings.isAgeRestrictedUser(ClassActivity));
            Bundle bundle = new Bundle();
            bundle.putString("Applovin_Interstitial_Method", "FullAdRequest");
            firebaseAnalytics.a("Applovin_InterstitialEvent_FullAdRequest", bundle);

            // This object is the load listener, so the result reaches adReceived, which stores a
            // REGULAR ad in currentAd.
            AppLovinSdk.getInstance(ClassActivity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);
        }
    }
    /**
     * Returns true exactly when currentAd is non-null, meaning a REGULAR ad has arrived and has
     * not yet been closed.
     */
    public boolean isApplovinInterstitialLoaded(){
        if (currentAd != null) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * If nothing is loaded, this call shows nothing and only starts a new load. A caller has to
     * call again after adReceived to show an ad.
     */
    public  void showApplovinInterstitial(){
        if (currentAd != null) {
            Log.d("ApplovinShow", " FullAd ");
            AppLovinInterAd.showAndRender(currentAd);

        } else {
            ApplovinInterstitialStart();// AutoRefresh
        }
    }
    public boolean isApplovinRewardVideoReady(){
        if (AppLovinRewardAd.isAdReadyToDisplay()) {
            return true;
        } else {
            return false;
        }
    }
    public void displayApplovinRewardVideo(){
        // When no video is ready this does nothing and requests no new one. This object is passed
        // for all four listener parameters.
        if (AppLovinRewardAd.isAdReadyToDisplay()) {
             AppLovinRewardAd.show(ClassActivity, this, this,this, this);
        }
}


    // ======================================================================= //
    // =========================== Video Call Backs======================== //
    // ======================================================================= //

    @Override
    public void videoPlaybackBegan(AppLovinAd ad) {
    }
    @Override
    public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
        // Only a fully watched VIDEOA ad grants the reward. Partial views and interstitial videos
        // only write to the log.
        if (ad.getType().toString().equals("REGULAR")) {
            if (fullyWatched) {
                Log.d("Applovin", "REGULAR Applovin FULL SHOW");
            }
        } else if (ad.getType().toString().equals("VIDEOA")) {
            if (fullyWatched) {
                Log.d("Applovin", "VIDEOA Applovin FULL SHOW");
                Log.d("AllowApplovin", "Allow");

                // "AllowApplovin" is the reward signal left for the game in the Cocos2d-x
                // preference file. commit() writes it synchronously, before the events below are
                // sent.
                SharedPreferences sharedPreference = Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreference.edit();
                editor.putBoolean("AllowApplovin", true);
                editor.commit();
                Bundle bundle = new Bundle();
                bundle.putString("Applovin_RewardedVideo_Method", "RewardAd Shown");
                firebaseAnalytics.a("Applovin_RewardedEvent_RewardAdShown", bundle);
                String tagname = Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getString("CLASSNAME", "APPDELEGATE");
                bundle = new Bundle();
                bundle.putString("ClassName", tagname);
                firebaseAnalytics.a("ApplovinRewarded_ClassAd_RewardEarned", bundle);
            }
        }
    }
    /**
     * Server-side validation results are ignored. The reward depends only on videoPlaybackEnded
     * reporting a full view.
     */
    @Override
    public void validationRequestFailed(AppLovinAd ad, int responseCode) {
    }
    @Override
    public void userRewardVerified(AppLovinAd ad, Map map) {
    }
    @Override
    public void userOverQuota(AppLovinAd ad, Map<String, String> response) {

    }

    @Override
    public void userRewardRejected(AppLovinAd ad, Map<String, String> response) {
    }

    @Override
    public void userDeclinedToViewAd(AppLovinAd ad) {

    }



}
