/*
 * Runs the Cocos2d-x game activity and offers static methods for sharing and saving a PNG
 * screenshot, text-to-speech, ads with a fallback order, analytics events and the more-apps
 * dialog, all reaching the live activity through me. onCreate sets me, the managers, the speech
 * engine and a set of preference flags that these static methods read, so they depend on onCreate
 * having finished. The update check starts at the end of onCreate and goes through
 * handleUpdateCheck to the flexible or immediate flow, and onResume rechecks through
 * handleUpdateState. installStateUpdatedListener is shared by these steps and released through
 * unregisterInstallStateUpdListener.
 */
package com.evtadex.AirportManagerAdventures;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Toast;

import com.google.android.play.core.install.InstallState;
import com.google.firebase.analytics.FirebaseAnalytics;

import e.d.a.f.a.a.a;
import e.d.a.f.a.a.c_2;
import e.d.a.f.a.e.e_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    /**
     * Set in onCreate from the application context and used to build the internal path of the
     * screenshot PNG, so it is null until onCreate has run.
     */
    public static String AppPackageName;

    private static final int REQUEST_PERMISSION_SETTING = 101;
    /**
     * Request code passed to both update flows and matched in onActivityResult, so that the result
     * of either flow reaches the same branch.
     */
    private static final int REQ_CODE_VERSION_UPDATE = 530;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Assigned only in onCreate, on the task-root path; every static method dereferences it.
     */
    static AppActivity me;
    /**
     * The same name is also written out as a literal elsewhere in this class, so all these edits
     * go to one preferences file.
     */
    public static final String MY_PREFS_NAME = "Cocos2dxPrefsFile";
    public static SharedPreferences sharedPrefs;
    public static SharedPreferences.Editor prefsEditor;
    static TextToSpeech tts;
    /**
     * The ad managers and the dialog box are created in onCreate and receive me; static methods
     * call them without null checks.
     */
    public static AppOpenManager appOpenManager;
    public static AppLovinAdsManager appLovinAdsManager;
    public static GoogleAdmobManager googleAdmobManager;
    public static MoreAppsDialogBox moreAppsDialogBox;

    public static FirebaseAnalytics firebaseAnalytics;

    private SharedPreferences permissionStatus;
    private boolean sentToSettings = false;

    /**
     * Created in onCreate; its language is set later in the init callback, and it is shut down in
     * onDestroy by the instance that created it.
     */
    public static TextToSpeech textToSpeech;

    private static final int EXTERNAL_STORAGE_PERMISSION_CONSTANT = 100;
    /**
     * These flags are filled from boolean, integer and string resources in onCreate.
     */
    private static boolean isRewardedAds;
    private static boolean iskids;
    private static boolean isTestMode;
    private static int isFamilyTag;
    private static int isAgeOfConsent;
    private static String ageTag;
    private static boolean BannerPosition;
    private static int AppOrientation;
    private boolean isAdaptiveBanner;

    /**
     * Copies the internal PNG to a folder named after the app on external storage and sends it
     * with ACTION_SEND. For an app name of "My Game", it reads files/MyGame.png and writes
     * MyGame/MyGame.png, replacing the copy from the last share each time.
     */
    public static void Open_Share_Sheet() {
        String appName = me.getResources().getString(R.string.app_name).replace(" ", "");
        // The image is read from this app's internal files directory under the app name with its
        // spaces removed, the same file that SaveImageAndroidJNI reads.
        String path = "/data/data/" + AppPackageName + "/files/" + appName + ".png";
        System.out.println("Path to check --" + path);
        Bitmap bitmap = BitmapFactory.decodeFile(new File(path).getAbsolutePath());

        File sd = Environment.getExternalStorageDirectory();
        File dest = new File(sd.getAbsolutePath() + "/" + appName + "/");
        // The result of mkdirs is not checked, so a folder that already exists does not stop the
        // copy.
        dest.mkdirs();
        File destination = new File(dest, appName + ".png");
        System.out.println("Paht to check dir --" + dest);
        // try-with-resources closes the stream even when compress throws before the early return.
        try (OutputStream outStream = new FileOutputStream(destination)) {

            // If the file could not be decoded, bitmap is null and compress throws. The catch
            // below then returns, so no share intent is sent for a missing copy.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        String imagepath = destination.getPath();
        System.out.println("imagepath --" + imagepath);

        // The URI points at the external copy, not at the internal file.
        Uri screenshotUri = Uri.parse("file://" + imagepath);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);

        shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        shareIntent.setType("image/png");
        me.startActivity(shareIntent);


    }

    /**
     * QUEUE_FLUSH drops any speech that is still queued or playing, so each call replaces the one
     * before it instead of waiting for it.
     */
    public static void PlayTextToSpeech(String text) {
        Log.d("PlayTextToSpeech", "" + text);
        Log.i("TTS", "button clicked: " + text);
        int speechStatus = textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);

        if (speechStatus == TextToSpeech.ERROR) {
            Log.e("TTS", "Error in converting Text to Speech!");
        }
    }

    /**
     * The text is only logged; stop halts both the current utterance and anything queued.
     */
    public static void StopTextToSpeech() {
        String text = ": Stop";

        Log.d("PlayTextToSpeech", "" + text);
        Log.i("TTS", "button clicked: " + text);

        textToSpeech.stop();
    }


    /**
     * Writes a timestamped copy under the app folder, so each save keeps a new file: the name is
     * the app name followed by an eight-digit date, an underscore and a six-digit time, for
     * example "MyGame" plus that stamp and ".png".
     */
    public static void SaveImageAndroidJNI(boolean b) {
        try {


            Log.v("main", "made it to method writeElement");
            String appName = me.getResources().getString(R.string.app_name).replace(" ", "");
            String path = "/data/data/" + AppPackageName + "/files/" + appName + ".png";
            System.out.println("Path to check --" + path);
            Bitmap bitmap = BitmapFactory.decodeFile(new File(path).getAbsolutePath());

            File sd = Environment.getExternalStorageDirectory();

            File dest = new File(sd.getAbsolutePath() + "/" + appName + "/");

            dest.mkdirs();
            SimpleDateFormat  format = new SimpleDateFormat("yyyyMMdd_HHmmss");
            Date myDate = new Date();
            String timeStamp = format.format(myDate);
            String fileName = appName + timeStamp + ".png";
            File destination = new File(dest, fileName);
            System.out.println("Path to check dir --" + dest);
            try (OutputStream outStream = new FileOutputStream(destination)) {

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                outStream.flush();

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The same bitmap is also inserted into the media store, separately from the file
            // written above. The success toast is shown only when the media store took it.
            if (MediaStore.Images.Media.insertImage(me.getContentResolver(), bitmap, appName, appName) == null) {
                return;
            }
            // The toast is posted through runOnUiThread so that it appears on the main thread,
            // whatever thread called this method.
            me.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(me, "Image Saved Successfully", Toast.LENGTH_SHORT).show();
                }
            });

        }
        catch (Exception e)
        {

        }

    }

    /**
     * Tries AdMob first; on a miss it asks AdMob to cache and then tries AppLovin, caching that
     * one if it is not ready. A call shows at most one ad, and a miss on both leaves both networks
     * loading for the next call.
     */
    public static void ShowRewardedVideo() {
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //Google Admob
                if (googleAdmobManager.isRewardedVideoAdLoaded()) {
                    googleAdmobManager.ShowRewardedVideo(me);
                } else {
                    googleAdmobManager.cacheRewardedVideoAd(me);
                    //Applovin
                    if (appLovinAdsManager.isApplovinRewardVideoReady()) {
                        appLovinAdsManager.displayApplovinRewardVideo();
                    } else {
                        appLovinAdsManager.CacheApplovinRewardVideo();
                    }
                }
            }
        });
    }

    /**
     * The class name comes from the CLASSNAME preference, which onCreate resets to APPDELEGATE.
     * For level "5" the event name is "APPDELEGATE_5", and the bundle maps the class name to "5".
     */
    public static void sendLevelCompleteStatus(String levelnumber) {
        String className = Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", MODE_PRIVATE).getString("CLASSNAME", "APPDELEGATE");
        Log.d("Dev Screen Status: ", className + "_" + levelnumber);
        Bundle bundle = new Bundle();
        bundle.putString(className, levelnumber);
        firebaseAnalytics.a(className + "_" + levelnumber, bundle);
    }

    /**
     * Uses the same AdMob-then-AppLovin fallback as ShowRewardedVideo, this time for
     * interstitials.
     */
    public static void showInterstitial() {
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (googleAdmobManager.isInterstitialLoaded()) {
                    googleAdmobManager.showInterstitial(me);
                } else {
                    googleAdmobManager.CacheAdMobInterstitial(me);
                    if (appLovinAdsManager.isApplovinInterstitialLoaded()) {
                        appLovinAdsManager.showApplovinInterstitial();
                    } else {
                        appLovinAdsManager.cacheApplovinInterstitial();
                    }
                }
            }
        });
     }

    /**
     * Called from onResume and relies on appUpdateManager, which checkForAppUpdate assigns during
     * onCreate.
     */
    private void checkNewAppVersionState() {
        appUpdateManager.b().c(appUpdateInfo -> {
            handleUpdateState(appUpdateInfo);
        });
    }


    /**
     * Builds the manager, then the listener, and only then attaches the callback, so the listener
     * exists by the time handleUpdateCheck can use it.
     */
    private void checkForAppUpdate() {

        appUpdateManager = c_2.a(getContext());

        e_2<a> appUpdateInfoTask = appUpdateManager.b();

        // The listener reacts only to state 11. It shows the restart dialog, which in turn
        // releases the listener.
        installStateUpdatedListener = new com.google.android.play.core.install.b() {
            @Override
            public void a(InstallState state) {
                // 11: update downloaded
                if (state.c() == 11) {
                    popupSnackbarForCompleteUpdateAndUnregister();
                }
            }
        };

        appUpdateInfoTask.c(appUpdateInfo -> {
            handleUpdateCheck(appUpdateInfo);
        });
    }

    /**
     * The flexible flow is preferred when both are allowed. The listener is passed to
     * appUpdateManager.c only on the flexible path, because only that path waits for the
     * downloaded state.
     */
    private void handleUpdateCheck(a appUpdateInfo) {
        // 2: update available
        if (appUpdateInfo.d() == 2) {
            // 0: flexible update
            if (appUpdateInfo.b(0))
            {
                appUpdateManager.c(installStateUpdatedListener);
                startAppUpdateFlexible(appUpdateInfo);
            }
            // 1: immediate update
            else if (appUpdateInfo.b(1))
            {
                startAppUpdateImmediate(appUpdateInfo);
            }
        }
    }

    /**
     * The two checks are independent, so a single result can show the dialog and also restart the
     * immediate flow. Running on each resume brings back a pending install prompt or an
     * interrupted immediate update.
     */
    private void handleUpdateState(a appUpdateInfo) {
        // 11: update downloaded
        if (appUpdateInfo.a() == 11) {
            popupSnackbarForCompleteUpdateAndUnregister();
        }
        // 3: developer-triggered update in progress
        if (appUpdateInfo.d() == 3) {
            startAppUpdateImmediate(appUpdateInfo);
        }
    }

    /**
     * Mode 1 is the immediate flow. A failure to start it is only printed, because this path has
     * no listener to release.
     */
    private void startAppUpdateImmediate(a appUpdateInfo) {
        try {
            appUpdateManager.d(appUpdateInfo, 1, this, REQ_CODE_VERSION_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * If the flexible flow cannot start, no download will ever report back, so the listener is
     * released at once.
     */
    private void startAppUpdateFlexible(a appUpdateInfo) {
        try {
            appUpdateManager.d(appUpdateInfo, 0, this, REQ_CODE_VERSION_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
            unregisterInstallStateUpdListener();
        }
    }

    private com.google.android.play.core.install.b installStateUpdatedListener;

    /**
     * The listener is released right after the dialog is shown rather than after a choice. The Yes
     * handler still works because it calls appUpdateManager.a() directly, and No only closes the
     * dialog.
     */
    private void popupSnackbarForCompleteUpdateAndUnregister() {
        new AlertDialog.Builder(Cocos2dxActivity.getContext())
                .setTitle("Update Downloaded!")
                .setMessage("Update Game Now?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        appUpdateManager.a();
                    }
                })

                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

        unregisterInstallStateUpdListener();
    }

    /**
     * Needed only for FLEXIBLE update
     */
    private void unregisterInstallStateUpdListener() {
        // Either field may still be unset, for example when checkForAppUpdate never ran, so both
        // are checked first.
        if (appUpdateManager != null && installStateUpdatedListener != null)
            appUpdateManager.e(installStateUpdatedListener);
    }

    private e.d.a.f.a.a.b appUpdateManager;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        androidx.multidex.MultiDex.install(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_VERSION_UPDATE) {
            if (resultCode != RESULT_OK) {
                Log.d("UPDATE TAG FAILED", "Update flow failed! Result code: " + resultCode);
                //If the update is cancelled or fails,
                unregisterInstallStateUpdListener();
            }
        }
    }

    /**
     * screen_name and screen_class are both set to the same string in a screen_view event.
     */
    public static void storeScreenName(String ScreenName) {
        Log.d("Dev screen Name: ", "" + ScreenName);
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", ScreenName);
        bundle.putString("screen_class", ScreenName);

        firebaseAnalytics.a("screen_view", bundle);
    }

    /**
     * The two values are joined with a hyphen: "Menu" and "12" become "Menu-12", stored under
     * ScreenPlayDuration in the ScreenEvent event.
     */
    public static void storeScreenTime(String ScreenName, String str) {
        Log.d("Dev screen Name: ", "" + ScreenName);
        Log.d("Dev Screen userTiming: ", "" + str);

        String Data = ScreenName + "-" + str;
        Bundle bundle = new Bundle();
        bundle.putString("ScreenPlayDuration", Data);
        firebaseAnalytics.a("ScreenEvent", bundle);
    }

    /**
     * A dialog that exists but is hidden is shown again on the UI thread. When there is no dialog
     * or it is already visible, a background thread checks the network and either builds the
     * dialog or closes the current one. Both show paths set isOpenAdmoreapp, which onCreate resets
     * to false.
     */
    public static void showMore() {
        Log.d("moregames", "moregames showmore");

        final String className = Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", MODE_PRIVATE).getString("CLASSNAME", "APPDELEGATE");
        try {
            SharedPreferences prfsismoreapp = me.getSharedPreferences("ismoreopen", MODE_PRIVATE);
            Log.d("ChkInternet", "run: " + prfsismoreapp.getBoolean("isopen", false));
            // The "isopen" flag is set only after showMoreAppDialog is called on the no-dialog
            // path. Closing the dialog removes it, so the kept dialog can be shown again.
            if (!prfsismoreapp.getBoolean("isopen", false)) {
                Log.d("packagename", "moreappcheck condition");
                try {
                    Dialog dialog = moreAppsDialogBox.dialog;
                    if (dialog != null && !dialog.isShowing()) {

                        Bundle bundle = new Bundle();
                        bundle.putString("ClassName", className);
                        firebaseAnalytics.a(className + "_MoreClick", bundle);
                        SharedPreferences.Editor edit = getContext().getSharedPreferences("isOpenAdmoreapp",
                                MODE_PRIVATE).edit();
                        edit.putBoolean("isOpenAdmoreapp", true);
                        edit.apply();

                        me.runOnUiThread(new Runnable() {
                            public void run() {
                                moreAppsDialogBox.dialog.dismiss();
                                moreAppsDialogBox.dialog.show();
                            }
                        });
                    } else {

                        // The network check runs on a new thread instead of the calling thread.
                        Thread thread = new Thread(new Runnable() {
                            public void run() {
                                if (CheckNetConnection.checkInternet(getContext())) {

                                    Bundle bundle = new Bundle();
                                    bundle.putString("ClassName", className);
                                    firebaseAnalytics.a(className + "_MoreClick", bundle);
                                    SharedPreferences.Editor edit = getContext().getSharedPreferences("isOpenAdmoreapp",
                                            MODE_PRIVATE).edit();
                                    edit.putBoolean("isOpenAdmoreapp", true);
                                    edit.apply();

                                    moreAppsDialogBox.showMoreAppDialog(me);
                                    // This flag blocks showMore while the dialog is open; the
                                    // dialog clears it when it is closed.
                                    SharedPreferences.Editor edit1 = me.getSharedPreferences("ismoreopen", MODE_PRIVATE).edit();
                                    edit1.putBoolean("isopen", true);
                                    edit1.apply();

                                } else {
                                    // When offline, the dialog and the loading indicator are
                                    // dismissed only if a dialog has already been created.
                                    Dialog moreDialog = moreAppsDialogBox.dialog;
                                    if (moreDialog != null) {
                                        moreDialog.dismiss();
                                        CheckNetConnection.loading.dismiss();

                                    }
                                }
                            }
                        });

                        thread.start();
                    }
                } catch (Exception e) {

                    Log.d("packagename", "MoreApps Exception" + e);
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);

        // When this activity is not the task root, it finishes and onCreate returns before any
        // static field is set, so me, firebaseAnalytics, textToSpeech and the ad managers keep
        // whatever an earlier instance assigned, or stay null if none did.
        if(!isTaskRoot()){
            finish();
            return;
        }
        me = this;
        androidx.multidex.MultiDex.install(this);
        isTestMode = Cocos2dxActivity.getContext().getResources().getBoolean(R.bool.isTestMode);
        isFamilyTag = Cocos2dxActivity.getContext().getResources().getInteger(R.integer.isFamilyTag);
        isAgeOfConsent = Cocos2dxActivity.getContext().getResources().getInteger(R.integer.isAgeOfConsent);
        ageTag = Cocos2dxActivity.getContext().getResources().getString(R.string.ageTag);
        iskids = Cocos2dxActivity.getContext().getResources().getBoolean(R.bool.iskids);
        isRewardedAds = Cocos2dxActivity.getContext().getResources().getBoolean(R.bool.isRewardedAds);
        BannerPosition = Cocos2dxActivity.getContext().getResources().getBoolean(R.bool.bannerPosTop);
        AppOrientation = Cocos2dxActivity.getContext().getResources().getInteger(R.integer.AppOrientation);
        isAdaptiveBanner = Cocos2dxActivity.getContext().getResources().getBoolean(R.bool.isAdaptiveBanner);


        AppPackageName = me.getApplicationContext().getPackageName();
        Log.d("AppPackageName", "===" + AppPackageName);

        // Dots become slashes: "com.example.game" becomes "com/example/game".
        String packageNameCocos = AppPackageName.replace(".", "/");
        SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
        editor.putString("PackageNameCocos", packageNameCocos);
        editor.apply();

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The open-ad switch is copied from resources, and isOpenAdOpen starts false at each
        // launch.
        SharedPreferences.Editor Appopenedit = getSharedPreferences("Cocos2dxPrefsFile", MODE_PRIVATE).edit();
        Appopenedit.putBoolean("openAdShow", getResources().getBoolean(R.bool.isOpenAd));
        Appopenedit.putBoolean("isOpenAdOpen", false);
        Appopenedit.apply();

        // Resets the ad-open flag so that a value left by an earlier run does not carry over.
        SharedPreferences.Editor edit = getSharedPreferences("isInterRewardAdOpen", MODE_PRIVATE).edit();
        edit.remove("adOpenBool");
        edit.putBoolean("adOpenBool", false);
        edit.apply();

        SharedPreferences.Editor editor1 = getSharedPreferences("isOpenAdmoreapp", MODE_PRIVATE).edit();
        editor1.remove("isOpenAdmoreapp");
        editor1.putBoolean("isOpenAdmoreapp", false);
        editor1.apply();

        // Removing isopen makes showMore read its default of false, so the dialog can open again
        // after a restart.
        SharedPreferences.Editor prefsismoreapp = me.getSharedPreferences("ismoreopen", MODE_PRIVATE).edit();
        prefsismoreapp.remove("isopen");
        prefsismoreapp.apply();

        // These keys are cleared and stay absent until something writes them again.
        SharedPreferences.Editor editApplovin = getSharedPreferences("Cocos2dxPrefsFile", MODE_PRIVATE).edit();
        editApplovin.remove("AllowApplovin");
        editApplovin.apply();

        SharedPreferences.Editor editscaleratio = getSharedPreferences("Cocos2dxPrefsFile", MODE_PRIVATE).edit();
        editscaleratio.remove("scaleRate");
        editscaleratio.apply();

        SharedPreferences.Editor editviewscale = getSharedPreferences("Cocos2dxPrefsFile", MODE_PRIVATE).edit();
        editviewscale.remove("viewScale");
        editviewscale.apply();

        // isMoreShow is always true unless iskids is set, in which case it comes from the
        // isMoreShow resource. For a kids build with that resource false, the stored value is
        // false. The editor is reused after its first apply, and the later put still takes effect.
        SharedPreferences.Editor editmore = getSharedPreferences("Cocos2dxPrefsFile", MODE_PRIVATE).edit();
        editmore.remove("isMoreShow");
        editmore.apply();
        boolean showMore = true;
        if (getResources().getBoolean(R.bool.iskids)) {
            showMore = getResources().getBoolean(R.bool.isMoreShow);
        }
        editmore.putBoolean("isMoreShow", showMore);
        editmore.apply();

        SharedPreferences.Editor edit2 = getSharedPreferences("Cocos2dxPrefsFile", MODE_PRIVATE).edit();
        edit2.putInt("sdkVersion", Build.VERSION.SDK_INT);
        edit2.apply();

        // CLASSNAME starts as APPDELEGATE, the same default its readers fall back on.
        SharedPreferences.Editor edit3 = me.getSharedPreferences("Cocos2dxPrefsFile", MODE_PRIVATE).edit();
        edit3.remove("CLASSNAME");
        edit3.putString("CLASSNAME", "APPDELEGATE");
        edit3.apply();

        // The managers are created only after the preference flags above are written.
        googleAdmobManager = new GoogleAdmobManager(me);
        appOpenManager = new AppOpenManager(me);
        appLovinAdsManager = new AppLovinAdsManager(me);

        moreAppsDialogBox = new MoreAppsDialogBox();

        SharedPreferences sharedPreferences = getSharedPreferences("ismoreopen", MODE_PRIVATE);

        // The language is set only when initialisation succeeds, and the setLanguage result is
        // only logged. Until onInit runs, the engine has no language set here.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = textToSpeech.setLanguage(Locale.US);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "The Language is not supported!");
                    } else {
                        Log.i("TTS", "Language Supported.");
                    }
                    Log.i("TTS", "Initialization success.");
                }


            }
        });
        // The update check runs last, after every static field is ready.
        checkForAppUpdate();
    }

    @Override
    public void onStart(){
        super.onStart();
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks the update state each time the activity comes back to the foreground.
        checkNewAppVersionState();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    public void onDestroy() {
        Log.d("DestroyClick", "onDestroy: ");
        // Only the instance that created the speech engine releases it.
        if (me == this) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

}
