package com.evtadex.AirportManagerAdventures;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches AppActivity in Robolectric, its host here, as the launcher does, and prints
 * the preferences that it wrote. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() {
        // setup() runs create, start and resume, so the printed preferences are those written by a
        // first launch.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        System.out.println("Cocos2dxPrefsFile: " + activity.getSharedPreferences(AppActivity.MY_PREFS_NAME, Context.MODE_PRIVATE).getAll());
    }
}
