// Stand-in (inert): C0.e0_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package C0;

public class e0_2 {
    public e0_2() {
    }
    public static void a(Object a0, long a1, float a2, long a3, int a4, Object a5, int a6, int a7) {
    }
    public static void b(Object a0, Object a1, long a2, long a3, int a4, float a5, Object a6, Object a7, int a8) {
    }
    public static void c(Object a0, long a1, long a2, int a3, float a4, Object a5, int a6) {
    }
}
