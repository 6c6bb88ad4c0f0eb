// Stand-in (inert): i0.G_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn). a and f are the slide-in (EnterTransition, i0.L_2)
// and slide-out (ExitTransition, i0.M_2) transitions.
package i0;

public class G_2 {
    public G_2() {
    }
    public static i0.L_2 a(Object a0, int a1) {
        return new i0.L_2();
    }
    public static i0.L_2 b(Object a0, int a1) {
        return new i0.L_2();
    }
    public static i0.M_2 c(Object a0, int a1) {
        return new i0.M_2();
    }
    public static i0.L_2 d(Object a0, float a1, int a2) {
        return new i0.L_2();
    }
    public static i0.M_2 e(float a0) {
        return new i0.M_2();
    }
    public static i0.M_2 f(Object a0, int a1) {
        return new i0.M_2();
    }
    public static Object g(Object a0, Object a1) {
        return null;
    }
    public static Object h(Object a0, Object a1) {
        return null;
    }
}
