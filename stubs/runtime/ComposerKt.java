// Stand-in (inert): runtime.ComposerKt is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package runtime;

public class ComposerKt {
    public ComposerKt() {
    }
    public static void set(Object a0, Object a1, Object a2) {
    }
    public static void setValue(Object a0, Object a1, Object a2) {
    }
    public static int updateChangedFlags(int a0) {
        return 0;
    }
}
