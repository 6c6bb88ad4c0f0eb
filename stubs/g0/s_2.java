// Stand-in for androidx.collection's DELETED marker (androidx.collection internals, not served by any registry here)
// under the name g0.s_2: a = the object a removed slot of a sparse array holds.
package g0;

public final class s_2 {
    public static final Object a = new Object();

    private s_2() {
    }
}
