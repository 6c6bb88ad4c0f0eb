// Stand-in (inert): R0.c_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package R0;

public class c_2 {
    public static final R0.h_2 W = new R0.h_2();
    public static final Object X = new Object();
    public static final R0.h_2 Z = new R0.h_2();
    public static final R0.h_2 a0 = new R0.h_2();
    public static final Object d0 = new Object();
    public static final Object e0 = new Object();
    public static final R0.g_2 f0 = new R0.g_2();
    public static final R0.g_2 g0 = new R0.g_2();
    public static final R0.f_2 i0 = new R0.f_2();
    public static final R0.f_2 j0 = new R0.f_2();
    public static final R0.f_2 k0 = new R0.f_2();
    public c_2() {
    }
}
