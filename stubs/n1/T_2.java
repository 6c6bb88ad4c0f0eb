// Stand-in (inert): n1.T_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package n1;

public class T_2 {
    public T_2() {
    }
    public static Object d(Object a0, int a1, int a2, float a3) {
        return null;
    }
    public static void i(Object a0, Object a1, int a2, int a3, Object a4, int a5) {
    }
}
