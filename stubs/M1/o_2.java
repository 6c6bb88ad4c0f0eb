// Stand-in (inert): M1.o_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package M1;

public class o_2 {
    public o_2() {
    }
    public static Object c(long a0) {
        return null;
    }
}
