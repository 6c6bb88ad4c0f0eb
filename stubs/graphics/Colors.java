// Stand-in (inert): graphics.Colors is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package graphics;

public class Colors {
    public Colors() {
    }
    public static long fromInt(int a0) {
        return 0L;
    }
    public static long fromLong(long a0) {
        return 0L;
    }
}
