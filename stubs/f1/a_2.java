// Stand-in for androidx.compose.ui.hapticfeedback.HapticFeedback (R8 name f1.a_2): nothing vibrates.
package f1;

public class a_2 {
    /** performHapticFeedback(type) */
    public void a(int type) {
    }
}
