// Stand-in (inert): graphics.PathEffectWrapper is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package graphics;

public class PathEffectWrapper {
    public PathEffectWrapper() {
    }
    public PathEffectWrapper(Object a0) {
    }
}
