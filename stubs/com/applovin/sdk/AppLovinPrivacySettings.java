/* Stand-in for AppLovin's privacy settings: the age-restricted flag is kept as set. */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {

    private static boolean ageRestrictedUser;

    public static void setIsAgeRestrictedUser(boolean value, Context context) {
        ageRestrictedUser = value;
    }

    public static boolean isAgeRestrictedUser(Context context) {
        return ageRestrictedUser;
    }
}
