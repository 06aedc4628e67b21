/*
 * Stand-in for AndroidX MultiDex (androidx.multidex.MultiDex): l(Context) is install. From API 21 on
 * the runtime loads every dex itself, so it does nothing.
 */
package androidx.multidex;

import android.content.Context;

public final class a {

    public static void l(Context context) {
    }
}
