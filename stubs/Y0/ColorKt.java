// Stand-in (inert): Y0.ColorKt is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package Y0;

public class ColorKt {
    public ColorKt() {
    }
    public static Object b(int a0) {
        return null;
    }
    public static Object c(long a0) {
        return null;
    }
}
