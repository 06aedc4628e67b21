package com.evtadex.AirportManagerAdventures;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** AppActivity launched as the host launches it, and what the game reads back. */
abstract class LaunchedGame {

    ActivityController<AppActivity> controller;
    AppActivity activity;
    private File screenshot;

    /** The ad fields are static, and the next test is a new launch of the game. */
    @After
    public void forgetCachedAdsAndScreenshot() {
        // Otherwise a later test would find an ad loaded by an earlier one, and its event counts
        // would be off.
        GoogleAdmobManager.interstitial = null;
        GoogleAdmobManager.mRewardedVideoAd = null;
        GoogleAdmobManager.isInterstitialLoaded = false;
        if (screenshot != null) {
            screenshot.delete();
        }
    }

    void launch() {
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    /** The app leaves the foreground and comes back. */
    void restart() {
        // The stop and the start make the started count fall to zero and rise again, which sends
        // ON_START to process observers.
        controller.pause().stop().restart().resume();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static SharedPreferences cocosPrefs() {
        return prefs(AppActivity.MY_PREFS_NAME);
    }

    static boolean adOpen() {
        return prefs("isInterRewardAdOpen").getBoolean("adOpenBool", false);
    }

    /** The parameters of each analytics event of that name, in order. */
    static List<String> events(String name) {
        // Events are read from the FA log tag. What follows the prefix is the Bundle's text.
        String prefix = "Logging event: " + name + ", params: ";
        return ShadowLog.getLogsForTag("FA").stream()
                .map(log -> log.msg)
                .filter(msg -> msg.startsWith(prefix))
                .map(msg -> msg.substring(prefix.length()))
                .collect(Collectors.toList());
    }

    static int count(String event) {
        return events(event).size();
    }

    /** Calls showMore as the game does and waits for the thread it starts. */
    static void showMore() throws InterruptedException {
        // showMore starts a plain Thread. Each new thread with a default name is joined for at
        // most five seconds, then the work it posted is run.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        AppActivity.showMore();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
                thread.join(5000);
            }
        }
        idle();
    }

    /** The screenshot the game writes into the app's files directory. */
    void writeScreenshot() throws IOException {
        // This is the path the game reads its screenshot from. An 8x8 red PNG is enough for the
        // decode checks.
        File files = new File("/data/data/" + activity.getPackageName() + "/files");
        files.mkdirs();
        screenshot = new File(files, "MyGame.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(screenshot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
