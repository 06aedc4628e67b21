/*
 * Stand-in for AndroidX Lifecycle's MethodCallsLogger: within one dispatch, a(method, type) approves
 * each method once for each call type.
 */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class n {

    private final Map<String, Integer> calledTypes = new HashMap<>();

    public boolean a(String method, int type) {
        Integer before = calledTypes.get(method);
        int mask = before == null ? 0 : before;
        calledTypes.put(method, mask | type);
        return (mask & type) == 0;
    }
}
