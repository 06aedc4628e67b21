/*
 * Forwards ON_START lifecycle events to AppOpenManager.onStart and ignores every other event. When
 * a logger is given, its a("onStart", 1) result decides whether the call goes ahead.
 */
package com.evtadex.AirportManagerAdventures;

import androidx.lifecycle.d_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.i;
import androidx.lifecycle.n;

public class AppOpenManager_LifecycleAdapter implements d_2 {
    final AppOpenManager mReceiver;


    AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(i owner, e_2.b event,
            boolean onAny, n logger) {
        boolean hasLogger = logger != null;
        // Calls with onAny set return immediately, so onStart runs only for a specific ON_START
        // event.
        if (onAny) {
            return;
        }
        if (event == e_2.b.ON_START) {
            if (!hasLogger || logger.a("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
    }
}
