// Stand-in for androidx.compose.ui.input.key.Key's companion under the name h1.a_2 (Compose UI): the named keys and
// a = equality of two keys.
package h1;

public class a_2 {
    public static final Object c = new Object();
    /** Key.DirectionCenter, Key.Enter and Key.NumPadEnter (the select keys of a remote and a keyboard). */
    public static final Object f_3 = Long.valueOf(P.h_2.f(android.view.KeyEvent.KEYCODE_DPAD_CENTER));
    public static final Object i = Long.valueOf(P.h_2.f(android.view.KeyEvent.KEYCODE_ENTER));
    public static final Object m = Long.valueOf(P.h_2.f(android.view.KeyEvent.KEYCODE_NUMPAD_ENTER));
    public a_2() {
    }
    /** Key equality (Key.equals-impl0); c is still a placeholder no key matches. */
    public static boolean a(long key, Object other) {
        return other instanceof Long && ((Long) other).longValue() == key;
    }
}
