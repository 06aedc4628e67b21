/*
 * Runs each feature of the game through AppActivity's static entry points after a full Robolectric
 * launch. It then reads back what the game left behind: analytics events counted from the FA log,
 * shared preferences, started intents, dialogs and shadow state. Ad closes, rewards and dismissals
 * only take effect after idle() or poll() drains the main looper, so most tests check the state
 * before and after that step. LaunchedGame clears the static ad fields after each test, so every
 * test begins with its own launch.
 */
package com.evtadex.AirportManagerAdventures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.o;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** One test for each job in jobs.md, calling AppActivity as the game does. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest extends LaunchedGame {

    @Test
    public void launchWritesThePreferencesAndStartsEveryPart() {
        launch();

        // The package name is stored with slashes in place of its dots.
        assertEquals("com/evtadex/AirportManagerAdventures", cocosPrefs().getString("PackageNameCocos", null));
        assertTrue(cocosPrefs().getBoolean("openAdShow", false));
        assertFalse(cocosPrefs().getBoolean("isOpenAdOpen", true));
        assertFalse(prefs("isInterRewardAdOpen").getBoolean("adOpenBool", true));
        assertTrue(cocosPrefs().getBoolean("isMoreShow", false));
        assertEquals(35, cocosPrefs().getInt("sdkVersion", 0));
        assertEquals("APPDELEGATE", cocosPrefs().getString("CLASSNAME", null));
        assertSame(activity, AppActivity.me);
        // AdMob: configured with the resources' tags, then banners and full-screen ads requested
        assertEquals(0, o.a().b());
        assertEquals("PG", o.a().a());
        // count() reads the FA analytics log, so each figure is the number of times the game
        // logged that event during the launch.
        assertEquals(1, count("AdmobBannerAds_BannerAdsRequest"));
        assertEquals(1, count("Admob_InterstitialEvent_AdLoaded"));
        assertEquals(1, count("Admob_RewardedVideoEvent_RewardAdRequest"));
        // AppLovin: age-restricted for "PG", rewarded ad requested and loaded
        assertTrue(AppLovinPrivacySettings.isAgeRestrictedUser(activity));
        assertEquals(1, count("Applovin_RewardedVideo_AdLoaded"));
        // app-open manager: the first start fetches its ad
        assertEquals(1, count("AdmobAppOpen_AdsLoaded"));
        assertNotNull(AppActivity.moreAppsDialogBox);
        assertNotNull(AppActivity.textToSpeech);
    }

    @Test
    public void interstitialIsShownThenTheNextOneCached() {
        launch();

        // Uses the interstitial that the launch cached in AdMob.
        AppActivity.showInterstitial();

        assertEquals(1, count("Admob_InterstitialEvent_AdShown"));
        assertTrue(adOpen());
        // Until idle() runs the queued tasks, the close has not been delivered and the ad still
        // counts as open.
        idle();
        assertEquals(1, count("Admob_InterstitialEvent_AdClosed"));
        assertFalse(adOpen());
        // One load comes from the launch and one from the re-cache after the close.
        assertEquals(2, count("Admob_InterstitialEvent_AdLoaded"));
        assertTrue(AppActivity.googleAdmobManager.isInterstitialLoaded());
        // AppLovin is not touched while AdMob has an interstitial ready.
        assertEquals(0, count("Applovin_InterstitialEvent_AdShown"));
    }

    @Test
    public void rewardedVideoGrantsTheRewardThenTheNextOneCached() {
        launch();

        AppActivity.ShowRewardedVideo();

        assertEquals(1, count("Admob_RewardedVideoEvent_RewardAdShown"));
        assertTrue(adOpen());
        // The reward flag is written only when the looper delivers the reward, so it is still
        // unset here.
        assertFalse(cocosPrefs().getBoolean("AllowApplovin", false));
        idle();
        assertTrue(cocosPrefs().getBoolean("AllowApplovin", false));
        assertEquals(1, count("Admob_RewardedVideoEvent_RewardEarned"));
        assertFalse(adOpen());
        // The second request is the re-cache that follows the close.
        assertEquals(2, count("Admob_RewardedVideoEvent_RewardAdRequest"));
        assertTrue(AppActivity.googleAdmobManager.isRewardedVideoAdLoaded());
    }

    @Test
    public void bannersAreLaidOutAndSwitchedByThePoll() {
        launch();
        GoogleAdmobManager ads = AppActivity.googleAdmobManager;

        RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) ads.mAdView.getLayoutParams();
        // The main banner is anchored to the bottom edge and not to the top.
        assertEquals(RelativeLayout.TRUE, bannerParams.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals(0, bannerParams.getRule(RelativeLayout.ALIGN_PARENT_TOP));
        assertNotNull(ads.sAdView.getParent());
        int height = ads.mAdView.getHeight();
        assertTrue(height > 0);
        // scaleRate is the fraction of the screen above the banner, for example (800 - 50) / 800 =
        // 0.9375 for a 50-pixel banner on an 800-pixel screen.
        assertEquals((float) (ads.screenHeight - height) / ads.screenHeight, cocosPrefs().getFloat("scaleRate", 0), 1e-6);
        assertFalse(cocosPrefs().getBoolean("banner_pos_top", true));
        assertFalse(cocosPrefs().getBoolean("InhouseAds", true));

        // poll() moves the main-looper clock forward by 100 ms, which runs the visibility check.
        // With no flags set, the main banner is shown and the rectangle banner is hidden.
        poll();
        assertEquals(View.VISIBLE, ads.mAdView.getVisibility());
        assertEquals(View.GONE, ads.sAdView.getVisibility());
        // Setting rectads swaps the banners. The next step, isOpenAdOpen, hides both banners while
        // the app-open ad is up.
        cocosPrefs().edit().putBoolean("rectads", true).commit();
        poll();
        assertEquals(View.GONE, ads.mAdView.getVisibility());
        assertEquals(View.VISIBLE, ads.sAdView.getVisibility());
        cocosPrefs().edit().putBoolean("isOpenAdOpen", true).commit();
        poll();
        assertEquals(View.GONE, ads.mAdView.getVisibility());
        assertEquals(View.GONE, ads.sAdView.getVisibility());
    }

    @Test
    public void appOpenAdIsFetchedOnTheFirstStartAndShownOnTheNext() {
        // The first start only fetches the app-open ad and does not show it.
        launch();
        assertEquals(1, count("AdmobAppOpen_AdsLoaded"));
        assertEquals(0, count("AdmobAppOpen_AdsShown"));

        // restart() pauses, stops, restarts and resumes the activity, as if the app came back to
        // the foreground, and that is when the cached ad is shown.
        restart();

        assertEquals(1, count("AdmobAppOpen_AdsShown"));
        assertTrue(cocosPrefs().getBoolean("isOpenAdOpen", false));
        idle();
        assertEquals(1, count("AdmobAppOpen_AdsDismiss"));
        assertFalse(cocosPrefs().getBoolean("isOpenAdOpen", true));
        // The dismiss, delivered by idle(), clears isOpenAdOpen and triggers a second fetch.
        assertEquals(2, count("AdmobAppOpen_AdsLoaded"));
    }

    @Test
    public void analyticsEventsCarryTheirParameters() {
        launch();

        AppActivity.sendLevelCompleteStatus("5");
        AppActivity.storeScreenName("Menu");
        AppActivity.storeScreenTime("Menu", "12");

        // The event name is the class name plus the level, and its only parameter is keyed by that
        // class name.
        assertEquals("Bundle[{APPDELEGATE=5}]", events("APPDELEGATE_5").get(0));
        String screenView = events("screen_view").get(0);
        assertTrue(screenView, screenView.contains("screen_name=Menu") && screenView.contains("screen_class=Menu"));
        // The screen name and the time are joined with a hyphen into a single parameter.
        assertEquals("Bundle[{ScreenPlayDuration=Menu-12}]", events("ScreenEvent").get(0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareCopiesTheScreenshotAndSendsIt() throws Exception {
        launch();
        // writeScreenshot() puts an 8 x 8 red PNG named MyGame.png in the app's files directory,
        // where the game reads it.
        writeScreenshot();

        AppActivity.Open_Share_Sheet();

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        // The shared stream points to a copy in external storage, and the copy must still decode
        // as an image.
        File copy = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(copy.getPath().startsWith(Environment.getExternalStorageDirectory().getPath()));
        assertNotNull(BitmapFactory.decodeFile(copy.getPath()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveWritesATimestampedCopyAndTellsTheUser() throws Exception {
        launch();
        writeScreenshot();

        AppActivity.SaveImageAndroidJNI(true);
        // The toast and the save are only complete after the queued tasks run.
        idle();

        // The file name is MyGame followed by eight digits, an underscore and six digits.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "MyGame")
                .listFiles((dir, name) -> name.matches("MyGame\\d{8}_\\d{6}\\.png"));
        assertEquals(1, saved.length);
        assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));
        // The saved image is also inserted into MediaStore's external images table.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
        assertEquals("Image Saved Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speechIsSpokenAndStopped() {
        launch();
        ShadowTextToSpeech speech = shadowOf(AppActivity.textToSpeech);

        AppActivity.PlayTextToSpeech("Ready for take-off");
        assertEquals("Ready for take-off", speech.getLastSpokenText());
        // QUEUE_FLUSH means new speech replaces anything still queued.
        assertEquals(TextToSpeech.QUEUE_FLUSH, speech.getQueueMode());

        AppActivity.StopTextToSpeech();
        assertTrue(speech.isStopped());
    }

    @Test
    public void moreGamesDialogOpensTheStoreAndOpensAgainAfterClosing() throws Exception {
        launch();

        // showMore() waits for the game's worker thread and then drains the looper, so the dialog
        // exists before the asserts.
        showMore();

        AlertDialog dialog = (AlertDialog) AppActivity.moreAppsDialogBox.dialog;
        assertTrue(dialog.isShowing());
        // The list items are the package names from the moreApps array, and the first item is the
        // game's own package.
        assertEquals("com.evtadex.AirportManagerAdventures", dialog.getListView().getAdapter().getItem(0));
        assertEquals("Bundle[{ClassName=APPDELEGATE}]", events("APPDELEGATE_MoreClick").get(0));
        assertTrue(prefs("isOpenAdmoreapp").getBoolean("isOpenAdmoreapp", false));
        assertTrue(prefs("ismoreopen").getBoolean("isopen", false));
        // The loading dialog is dismissed once the more-games dialog is showing.
        assertFalse(CheckNetConnection.loading.isShowing());

        shadowOf(dialog).clickOnItem(0);
        idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.evtadex.AirportManagerAdventures"), store.getData());
        assertFalse(dialog.isShowing());

        // The dismiss listener cleared isopen, so the second showMore shows the same kept dialog
        // again and logs a second click event.
        showMore();
        assertTrue(dialog.isShowing());
        assertEquals(2, count("APPDELEGATE_MoreClick"));
    }

    @Test
    public void flexibleUpdateIsDownloadedAndCompletedOnYes() {
        e.d.a.f.a.a.b store = e.d.a.f.a.a.c_2.a(RuntimeEnvironment.getApplication());
        store.availability = 2;
        store.flexibleAllowed = true;
        store.immediateAllowed = true;

        launch();

        assertEquals(0, store.startedType);
        // 530 is the request code that the activity later receives back in onActivityResult.
        assertEquals(530, store.startedRequestCode);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update Downloaded!", shadowOf(prompt).getTitle());
        assertFalse(store.updateCompleted);
        // Only pressing the positive button of the downloaded prompt completes the update.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(store.updateCompleted);
    }

    /**
     * idleFor runs every task that falls due within the next 100 ms of looper time, including
     * delayed ones.
     */
    private static void poll() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
