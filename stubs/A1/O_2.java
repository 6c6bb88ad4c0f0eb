// Stand-in (inert): A1.O_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package A1;

public class O_2 {
    public static final Object d = new Object();
    public O_2() {
    }
    public O_2(Object a0) {
    }
    public O_2(long a0, long a1, Object a2, Object a3, long a4, int a5, long a6, int a7) {
    }
    /** TextStyle.copy: a style (nothing of it is read). */
    public static Object a(Object a0, long a1, long a2, Object a3, Object a4, long a5, long a6, Object a7, int a8) {
        return new O_2();
    }
    public static A1.O_2 d(Object a0) {
        return null;
    }
}
