/* Stand-in for Play's AppUpdateManagerFactory: a(Context) gives the application's update manager. */
package e.d.a.f.a.a;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public class c_2 {

    private static final Map<Context, b> managers = new WeakHashMap<>();

    public static b a(Context context) {
        return managers.computeIfAbsent(context.getApplicationContext(), application -> new b());
    }
}
