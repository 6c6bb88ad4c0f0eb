// Stand-in for androidx.compose.material3.ContentColorKt (R8 name C0.v_2): a = LocalContentColor, which the
// buttons provide for their content; nothing is drawn.
package C0;

public class v_2 {
    public static final F0.B_2 a = new F0.Z0_2(null);
    public v_2() {
    }
}
