// Stand-in (inert): runtime.FloatStateHolder is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package runtime;

public class FloatStateHolder {
    public FloatStateHolder() {
    }
    public static Object setFloat(float a0) {
        return null;
    }
}
