// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (R8 name x1.r_2): d = contentDescription, recorded
// on the receiver (x1.i); the other properties set nothing here.
package x1;

public class r_2 {
    /** The delegated-property table of the semantics properties (entries unused here). */
    public static final O5.d_2[] a = new O5.d_2[1];
    public r_2() {
    }
    /** contentDescription = a1 */
    public static void d(Object a0, String a1) {
        ((i) a0).descriptions.add(a1);
    }
}
