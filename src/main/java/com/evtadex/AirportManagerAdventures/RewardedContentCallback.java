/*
 * Handles the full-screen phase of a loaded rewarded ad and requests the next one through the
 * manager and activity held by its RewardedLoadListener. Unlike the interstitial path there is no
 * loaded flag: mRewardedVideoAd is the only state, cleared by e when the ad shows and by c on a
 * failed show. b and e also log events tagged with CLASSNAME and set the isInterRewardAdOpen entry
 * through adOpenBool.
 */
package com.evtadex.AirportManagerAdventures;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.a;
import com.google.android.gms.ads.l;

import org.cocos2dx.lib.Cocos2dxActivity;

class RewardedContentCallback extends l {


    final RewardedLoadListener listener;

    RewardedContentCallback(RewardedLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void b() {
        // Called when the ad is dismissed.
        Log.d("GoogleAdmobManager", "Ad was dismissed.");
        GoogleAdmobManager.adOpenBool(false);
        Bundle params = new Bundle();
        params.putString("Admob_RewardedVideo_Method", "RewardAd Closed");
        GoogleAdmobManager.firebaseAnalytics.a("Admob_RewardedVideoEvent_RewardAdClosed", params);

        // ClassName RewardAD Closed
        String ClassName = Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getString("CLASSNAME", "APPDELEGATE");
        Bundle classParams = new Bundle();
        classParams.putString("ClassName", ClassName);
        GoogleAdmobManager.firebaseAnalytics.a("AdmobRewarded_ClassAd_Closed", classParams);
        // The next rewarded ad is requested only after this one is dismissed or fails to show.
        listener.manager.cacheRewardedVideoAd(listener.activity);

    }

    @Override
    public void c(a adError) {
        // Called when ad fails to show.
        Log.d("GoogleAdmobManager", "Ad failed to show.");
        // Clearing before the request means isRewardedVideoAdLoaded reports false until a new load
        // succeeds.
        GoogleAdmobManager.mRewardedVideoAd = null;
        listener.manager.cacheRewardedVideoAd(listener.activity);
    }

    @Override
    public void e() {

        // Called when the ad is shown.
        Log.d("GoogleAdmobManager", "Ad was shown.");
        GoogleAdmobManager.adOpenBool(true);
        Bundle params = new Bundle();
        params.putString("Admob_RewardedVideo_Method", "RewardAd Shown");
        GoogleAdmobManager.firebaseAnalytics.a("Admob_RewardedVideoEvent_RewardAdShown", params);

        // ClassName RewardAD Shown
        String ClassName = Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getString("CLASSNAME", "APPDELEGATE");
        Bundle classParams = new Bundle();
        classParams.putString("ClassName", ClassName);
        GoogleAdmobManager.firebaseAnalytics.a("AdmobRewarded_ClassAd_Shown", classParams);

        // Clearing here makes a later ShowRewardedVideo request a new ad instead of reusing this
        // one.
        GoogleAdmobManager.mRewardedVideoAd = null;
    }
}
