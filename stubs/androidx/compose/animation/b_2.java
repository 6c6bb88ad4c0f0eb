// Stand-in (inert): androidx.compose.animation.b_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package androidx.compose.animation;

public class b_2 {
    public b_2() {
    }
    public static void c(Object a0, boolean a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, int a8) {
    }
    public static Object d(boolean a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, int a7, int a8) {
        return null;
    }
}
