// Stand-in (inert): h1.a_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package h1;

public class a_2 {
    public static final Object c = new Object();
    public static final Object f_3 = new Object();
    public static final Object i = new Object();
    public static final Object m = new Object();
    public a_2() {
    }
}
