/* Stand-in for Play's OnSuccessListener. */
package e.d.a.f.a.e;

public interface c_2<T> {
    void a(T result);
}
