// Stand-in (inert): a1.d_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package a1;

public class d_2 {
    public d_2() {
    }
    public static void A(Object a0, Object a1, long a2, float a3, Object a4, int a5) {
    }
    public static void H(Object a0, Object a1, long a2, long a3, float a4, Object a5, int a6) {
    }
    public float Q(float a0) {
        return 0f;
    }
    public float Q(int a0) {
        return 0f;
    }
    public static Object T(Object a0, long a1, long a2, long a3, int a4) {
        return null;
    }
    public static void Z(Object a0, Object a1, float a2, long a3, float a4, Object a5, int a6) {
    }
    public long e() {
        return 0L;
    }
    // e0 = getDrawContext.
    public D3.b_2 e0() {
        return D3.b_2.drawContext();
    }
    public static void m0(Object a0, long a1, long a2, long a3, long a4, Object a5, int a6) {
    }
    public static void u(Object a0, long a1, long a2, long a3, float a4, int a5, int a6) {
    }
    public static void z(Object a0, long a1, float a2, long a3, float a4, Object a5, int a6) {
    }
    public static void g0(Object a0, Object a1, long a2, long a3, float a4, float a5, int a6) {
    }
    public static void j(Object a0, Object a1, Object a2, float a3, Object a4, int a5) {
    }
}
