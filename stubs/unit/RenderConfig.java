// Stand-in (inert): unit.RenderConfig is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package unit;

public class RenderConfig {
    public RenderConfig() {
    }
    public Object toPx(int a0) {
        return null;
    }
}
