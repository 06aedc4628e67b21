/* Stand-in for AndroidX Lifecycle's Lifecycle: a(h_2) is addObserver, b is its Event. */
package androidx.lifecycle;

public abstract class e_2 {

    public abstract void a(h_2 observer);

    public enum b {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
