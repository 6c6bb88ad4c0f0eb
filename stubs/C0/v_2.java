// Stand-in for androidx.compose.material3.ContentColorKt (R8 name C0.v_2): a = LocalContentColor, the colour key
// the buttons provide to their content (no default colour).
package C0;

public class v_2 {
    public static final F0.B_2 a = new F0.B_2(null);
    public v_2() {
    }
}
