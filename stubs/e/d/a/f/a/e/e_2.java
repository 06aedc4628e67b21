/* Stand-in for Play's Task: c(listener) is addOnSuccessListener; the result comes on the main looper. */
package e.d.a.f.a.e;

import android.os.Handler;
import android.os.Looper;

public class e_2<T> {

    private final T result;

    public e_2(T result) {
        this.result = result;
    }

    public e_2<T> c(final c_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(result));
        return this;
    }
}
