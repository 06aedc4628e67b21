/*
 * Reports whether the device has a connected active network, and holds the loading dialog that the
 * more-games dialog shows and then dismisses.
 */
package com.evtadex.AirportManagerAdventures;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckNetConnection {

    /**
     * The loading indicator that MoreAppsDialogBox shows while it builds the more-games dialog.
     */
    public static Dialog loading;

    public static boolean checkInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A device with no active network gets null back, so it counts as offline here and nothing
        // throws.
        return networkInfo != null && networkInfo.isConnected();
    }
}
