// Stand-in for ActivityResultRegistry.CallbackAndContract (androidx.activity, not served by any registry here) under
// the R8 name f.e_2: a = the callback a result is handed to.
package f;

public final class e_2 {
    public final b_2 a;

    public e_2(b_2 callback) {
        this.a = callback;
    }
}
