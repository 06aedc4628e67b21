/* Stand-in for AndroidX Lifecycle's LifecycleOwner: a() is getLifecycle. */
package androidx.lifecycle;

public interface i {
    e_2 a();
}
