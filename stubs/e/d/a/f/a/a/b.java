/*
 * Stand-in for Play's AppUpdateManager. Like the store, it answers "no update" (availability 1) unless
 * a test sets another answer in the public fields. Availability: 1 none, 2 available, 3 an update in
 * progress; install status 11 downloaded; type 0 flexible, 1 immediate. A flow started through d(...)
 * is recorded; a flexible one completes its download at once, and the registered listeners hear of it
 * on the main looper. a() completes the update.
 */
package e.d.a.f.a.a;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;
import java.util.List;

public class b {

    public int availability = 1;
    public int installStatus;
    public boolean flexibleAllowed;
    public boolean immediateAllowed;

    /** The type of the flow last started, -1 before any, and its request code. */
    public int startedType = -1;
    public int startedRequestCode;
    public boolean updateCompleted;

    private final List<com.google.android.play.core.install.b> listeners = new ArrayList<>();

    public void a() {
        updateCompleted = true;
    }

    public e.d.a.f.a.e.e_2<a> b() {
        return new e.d.a.f.a.e.e_2<>(new a(availability, installStatus, flexibleAllowed, immediateAllowed));
    }

    public void c(com.google.android.play.core.install.b listener) {
        listeners.add(listener);
    }

    /**
     * Starts and returns true even when the info disallows this type; Play returns false then.
     */
    public boolean d(a appUpdateInfo, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        startedType = type;
        startedRequestCode = requestCode;
        if (type == 0) {
            installStatus = 11;
            new Handler(Looper.getMainLooper()).post(() -> {
                for (com.google.android.play.core.install.b listener : new ArrayList<>(listeners)) {
                    listener.a(new InstallState(11));
                }
            });
        }
        return true;
    }

    public void e(com.google.android.play.core.install.b listener) {
        listeners.remove(listener);
    }
}
