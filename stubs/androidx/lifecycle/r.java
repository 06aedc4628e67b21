/*
 * Stand-in for AndroidX's ProcessLifecycleOwner (k() is get), a small working replacement. It is the
 * owner of the running application's process: it counts the started activities, sends ON_START when
 * the first one starts and ON_STOP when the last one stops. An observer gets the events through its
 * generated adapter, <observer's class>_LifecycleAdapter, and is brought up to the current state when
 * it is added.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class r implements i, Application.ActivityLifecycleCallbacks {

    private static r owner;

    private final Application application;
    private final List<d_2> adapters = new ArrayList<>();
    private int startedActivities;

    private final e_2 lifecycle = new e_2() {
        @Override
        public void a(h_2 observer) {
            d_2 adapter;
            try {
                Constructor<?> constructor = Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                        .getDeclaredConstructor(observer.getClass());
                constructor.setAccessible(true);
                adapter = (d_2) constructor.newInstance(observer);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No generated adapter for " + observer.getClass(), e);
            }
            adapters.add(adapter);
            dispatch(adapter, e_2.b.ON_CREATE);
            if (startedActivities > 0) {
                dispatch(adapter, e_2.b.ON_START);
            }
        }
    };

    private r(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static r k() {
        Application application = ActivityThread.currentApplication();
        if (owner == null || owner.application != application) {
            owner = new r(application);
        }
        return owner;
    }

    @Override
    public e_2 a() {
        return lifecycle;
    }

    private void dispatch(d_2 adapter, e_2.b event) {
        n logger = new n();
        adapter.callMethods(this, event, false, logger);
        adapter.callMethods(this, event, true, logger);
    }

    private void dispatchToAll(e_2.b event) {
        for (d_2 adapter : new ArrayList<>(adapters)) {
            dispatch(adapter, event);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            dispatchToAll(e_2.b.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            dispatchToAll(e_2.b.ON_STOP);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
