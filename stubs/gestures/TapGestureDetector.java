// Stand-in (inert): gestures.TapGestureDetector is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package gestures;

public class TapGestureDetector {
    public TapGestureDetector() {
    }
    public static Object detectTaps(Object a0, Object a1, Object a2, Object a3, int a4) {
        return null;
    }
}
