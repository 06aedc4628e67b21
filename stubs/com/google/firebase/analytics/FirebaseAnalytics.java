/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): a(name, params)
 * is logEvent. Nothing is sent; each event is logged with its parameters under the tag "FA".
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    public static FirebaseAnalytics getInstance(Context context) {
        // A new object each call, unlike Firebase's shared instance.
        return new FirebaseAnalytics();
    }

    public void a(String name, Bundle params) {
        Log.i("FA", "Logging event: " + name + ", params: " + params);
    }
}
