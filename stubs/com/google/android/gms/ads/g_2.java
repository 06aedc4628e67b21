/* Stand-in for AdMob's AdSize: a width and a height in dp. */
package com.google.android.gms.ads;

import android.content.Context;

public final class g_2 {

    /** The 320x50 banner. */
    public static final g_2 o = new g_2(320, 50);
    /** The 300x250 medium rectangle. */
    public static final g_2 m = new g_2(300, 250);

    final int widthDp;
    final int heightDp;

    private g_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** The anchored adaptive banner: 15% of the screen's height, but 50 dp at least and 90 dp at most. */
    public static g_2 a(Context context, int widthDp) {
        int screenHeightDp = context.getResources().getConfiguration().screenHeightDp;
        return new g_2(widthDp, Math.max(50, Math.min(90, Math.round(screenHeightDp * 0.15f))));
    }
}
