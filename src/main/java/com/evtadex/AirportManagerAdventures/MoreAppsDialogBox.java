package com.evtadex.AirportManagerAdventures;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * The more-games dialog: the maker's games from the moreApps array, each opening its store page.
 */
public class MoreAppsDialogBox {

    public Dialog dialog;

    /**
     * May be called from any thread, because the work is posted to the UI thread. The loading
     * indicator is replaced on each call.
     */
    public void showMoreAppDialog(final AppActivity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CheckNetConnection.loading = ProgressDialog.show(activity, null, "Loading...");
                // The dialog is built once and kept, so that showMore can show it again.
                if (dialog == null) {
                    final String[] packages = activity.getResources().getStringArray(R.array.moreApps);
                    dialog = new AlertDialog.Builder(activity)
                            .setTitle("More Games")
                            .setItems(packages, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=" + packages[which])));
                                }
                            })
                            .create();
                    // Closing the dialog clears "isopen", so the next showMore shows it again.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        public void onDismiss(DialogInterface dialogInterface) {
                            SharedPreferences.Editor edit = activity.getSharedPreferences("ismoreopen", Context.MODE_PRIVATE).edit();
                            edit.remove("isopen");
                            edit.apply();
                        }
                    });
                }
                dialog.show();
                // Dismissed only after the dialog is shown, so the indicator covers the first
                // build.
                CheckNetConnection.loading.dismiss();
            }
        });
    }
}
