// Stand-in (inert): j0.c_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package j0;

public class c_2 {
    public c_2() {
    }
    /** Animatable(initialValue) (j0.b_2). */
    public static Object a(float a0) {
        return new j0.b_2(a0);
    }
    public static TransitionAnimationState e(Object a0, float a1, Object a2, Object a3, int a4, int a5) {
        return new TransitionAnimationState();
    }
    public static Object l(Object a0, int a1) {
        return null;
    }
    public static Object m(int a0, Object a1) {
        return null;
    }
    public static Object n() {
        return null;
    }
    public static Object o(float a0, float a1, Object a2, int a3) {
        return null;
    }
    public static j0.q0_2 p(int a0, int a1, Object a2, int a3) {
        return new j0.q0_2();
    }
}
