// Stand-in for androidx.compose.material3.ContentColorKt (R8 name C0.v_2): a = LocalContentColor, a composition local
// that holds no colour unless one is provided.
package C0;

public class v_2 {
    public static final F0.B_2 a = new F0.Z0_2(null);
    public v_2() {
    }
}
