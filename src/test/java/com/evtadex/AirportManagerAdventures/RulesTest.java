/*
 * Covers the fallbacks and error paths behind the features that JobsTest exercises. The tests
 * force failures by reporting errors straight to the ad listeners, by changing preferences and
 * connectivity, and by rewinding the app-open load time through reflection. They then check which
 * ad network, update flow or dialog the game picks. Like JobsTest, these tests rely on idle() to
 * deliver the queued callbacks and on the FA log counts from LaunchedGame.
 */
package com.evtadex.AirportManagerAdventures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.google.android.gms.ads.m;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules and error paths that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest extends LaunchedGame {

    @Test
    public void appLovinStandsInWhenAdMobHasNoAdOfThatKind() {
        launch();

        // The second call comes before idle(), so AdMob's ad is used up and not yet re-cached, and
        // AppLovin shows its ad instead.
        AppActivity.showInterstitial();
        AppActivity.showInterstitial();
        assertEquals(1, count("Admob_InterstitialEvent_AdShown"));
        assertEquals(1, count("Applovin_InterstitialEvent_AdShown"));
        idle();
        assertEquals(1, count("Applovin_InterstitialEvent_AdClosed"));
        assertFalse(adOpen());
        // After the close, AppLovin has its next interstitial loaded again.
        assertTrue(AppActivity.appLovinAdsManager.isApplovinInterstitialLoaded());

        AppActivity.ShowRewardedVideo();
        // The rewarded video follows the same pattern: AdMob serves the first call and AppLovin
        // serves the second.
        AppActivity.ShowRewardedVideo();
        assertEquals(1, count("Admob_RewardedVideoEvent_RewardAdShown"));
        assertEquals(1, count("Applovin_RewardEvent_AdShown"));
        idle();
        assertEquals(1, count("ApplovinRewarded_ClassAd_RewardEarned"));
        assertTrue(cocosPrefs().getBoolean("AllowApplovin", false));
        assertTrue(AppActivity.appLovinAdsManager.isApplovinRewardVideoReady());
    }

    @Test
    public void interstitialLoadFailureLetsTheNextCacheRequestAgain() {
        launch();
        GoogleAdmobManager ads = AppActivity.googleAdmobManager;
        // An explicit cache call is added on top of the launch, which shows up as the first
        // FullAdsRequest counted.
        ads.CacheAdMobInterstitial(activity);
        assertEquals(1, count("Admob_InterstitialEvent_FullAdsRequest"));

        // Reports a no-fill failure with code 3 straight to the listener. This must clear the
        // loading state, or the next cache call would not request again.
        new InterstitialLoadListener(ads, activity).a(new m(3, "No fill"));
        assertFalse(ads.isInterstitialLoaded());
        assertTrue(events("Admob_InterstitialEvent_AdLoadFail").get(0).contains("Admob_Interstitial_Errorcode=3"));

        ads.CacheAdMobInterstitial(activity);
        assertEquals(2, count("Admob_InterstitialEvent_FullAdsRequest"));
        idle();
        // The retried request loads once the looper runs.
        assertTrue(ads.isInterstitialLoaded());
    }

    @Test
    public void anAdMobAdThatFailsToShowIsDroppedAndTheNextOneRequested() {
        launch();
        com.google.android.gms.ads.e0.a interstitial = GoogleAdmobManager.interstitial;
        com.google.android.gms.ads.i0.b rewarded = GoogleAdmobManager.mRewardedVideoAd;

        // with no activity to show them in, the SDK reports that each failed to show
        interstitial.e(null);
        rewarded.d(null, reward -> { });
        idle();

        // Each count includes the request made at launch plus the re-request made after the failed
        // show, and each static field now holds a new ad object.
        assertEquals(2, count("Admob_InterstitialEvent_FullAdsRequest"));
        assertNotSame(interstitial, GoogleAdmobManager.interstitial);
        assertEquals(2, count("Admob_RewardedVideoEvent_RewardAdRequest"));
        assertNotSame(rewarded, GoogleAdmobManager.mRewardedVideoAd);
    }

    @Test
    public void aSecondLaunchIntoTheGamesTaskFinishesAndLeavesTheGameAsItWas() {
        launch();
        ActivityController<AppActivity> second = Robolectric.buildActivity(AppActivity.class);
        // A second instance that is not the task root stands for a launch into the game's existing
        // task.
        shadowOf(second.get()).setIsTaskRoot(false);

        second.create();
        assertTrue(second.get().isFinishing());
        second.destroy();

        // Destroying the extra instance must not shut down the static textToSpeech that the
        // running game still uses.
        assertFalse(shadowOf(AppActivity.textToSpeech).isShutdown());
    }

    @Test
    public void appLovinRewardsOnlyAFullyWatchedRewardedVideo() {
        launch();
        AppLovinAdsManager appLovin = AppActivity.appLovinAdsManager;

        // A VIDEOA ad stopped at 40 percent earns nothing. A REGULAR ad earns nothing even when
        // fully watched.
        appLovin.videoPlaybackEnded(new AppLovinAd("VIDEOA"), 40, false);
        appLovin.videoPlaybackEnded(new AppLovinAd("REGULAR"), 100, true);
        assertFalse(cocosPrefs().getBoolean("AllowApplovin", false));

        // Only a VIDEOA ad watched to 100 percent sets the reward flag.
        appLovin.videoPlaybackEnded(new AppLovinAd("VIDEOA"), 100, true);
        assertTrue(cocosPrefs().getBoolean("AllowApplovin", false));
    }

    @Test
    public void appOpenAdIsSkippedWhileAnotherAdOrTheMoreGamesAreOpen() {
        launch();

        // Each of the next three restarts has exactly one blocking flag set: an ad open, the
        // rectangle banner, or the more-games dialog. None of these restarts may show the app-open
        // ad.
        prefs("isInterRewardAdOpen").edit().putBoolean("adOpenBool", true).commit();
        restart();
        prefs("isInterRewardAdOpen").edit().putBoolean("adOpenBool", false).commit();
        cocosPrefs().edit().putBoolean("rectads", true).commit();
        restart();
        cocosPrefs().edit().putBoolean("rectads", false).commit();
        prefs("isOpenAdmoreapp").edit().putBoolean("isOpenAdmoreapp", true).commit();
        restart();
        assertEquals(0, count("AdmobAppOpen_AdsShown"));

        prefs("isOpenAdmoreapp").edit().putBoolean("isOpenAdmoreapp", false).commit();
        restart();
        // With every flag cleared, the next return to the foreground shows the ad.
        assertEquals(1, count("AdmobAppOpen_AdsShown"));
        idle();
    }

    @Test
    public void appOpenAdLoadedMoreThanFourHoursAgoIsFetchedAgainInsteadOfShown() throws Exception {
        launch();
        Field loadTime = AppOpenManager.class.getDeclaredField("loadTime");
        loadTime.setAccessible(true);
        // Sets the load time to 4 hours and 1 second ago, that is 14,400,000 + 1,000 ms before
        // now, which puts the cached ad just past its limit.
        loadTime.setLong(AppActivity.appOpenManager, System.currentTimeMillis() - 4 * 3600000L - 1000);

        restart();

        assertEquals(0, count("AdmobAppOpen_AdsShown"));
        // The second request is the refetch made instead of showing the ad.
        assertEquals(2, count("AdmobAppOpen_AdsRequest"));
    }

    @Test
    @Config(qualifiers = "w320dp-h160dp")
    public void scaleRateFallsBackToOneWhenTheBannerTakesOverThirtyPercent() {
        launch();
        GoogleAdmobManager ads = AppActivity.googleAdmobManager;

        assertTrue(ads.mAdView.getHeight() > 0.3 * ads.screenHeight);
        assertEquals(1f, cocosPrefs().getFloat("scaleRate", 0), 0);
    }

    @Test
    public void moreGamesOpensNothingWithoutAConnection() throws Exception {
        launch();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes checkInternet return false.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        showMore();

        // Without a connection the dialog is never built, and no flag or event is written.
        assertNull(AppActivity.moreAppsDialogBox.dialog);
        assertEquals(0, count("APPDELEGATE_MoreClick"));
        assertFalse(prefs("isOpenAdmoreapp").getBoolean("isOpenAdmoreapp", true));
        assertFalse(prefs("ismoreopen").getBoolean("isopen", false));
    }

    @Test
    public void immediateUpdateWhenFlexibleIsNotAllowedOrAnUpdateIsInProgress() {
        e.d.a.f.a.a.b store = e.d.a.f.a.a.c_2.a(RuntimeEnvironment.getApplication());
        store.availability = 2;
        store.immediateAllowed = true;
        launch();
        assertEquals(1, store.startedType);
        assertEquals(530, store.startedRequestCode);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // startedType is reset so that a new start of the update flow can be detected.
        store.startedType = -1;
        store.availability = 3;
        store.immediateAllowed = false;
        // Pausing and resuming makes the game check the update state again, and it starts the
        // immediate flow even though immediate updates are no longer allowed.
        controller.pause().resume();
        idle();
        assertEquals(1, store.startedType);
    }

    @Test
    public void cancelledFlexibleUpdateShowsNoPromptWhenTheDownloadEnds() {
        e.d.a.f.a.a.b store = e.d.a.f.a.a.c_2.a(RuntimeEnvironment.getApplication());
        store.availability = 2;
        store.flexibleAllowed = true;
        controller = Robolectric.buildActivity(AppActivity.class).create();
        // Runs looper tasks one at a time until the game starts the update flow. The activity is
        // only created, not set up.
        while (store.startedType == -1) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }

        // A cancelled result for request 530 is what stops the downloaded prompt from appearing
        // later.
        controller.get().onActivityResult(530, Activity.RESULT_CANCELED, null);
        idle();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
