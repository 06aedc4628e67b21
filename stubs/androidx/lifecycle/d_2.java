/* Stand-in for AndroidX Lifecycle's GeneratedAdapter, which a <observer>_LifecycleAdapter implements. */
package androidx.lifecycle;

public interface d_2 {
    void callMethods(i owner, e_2.b event, boolean onAny, n logger);
}
