// Stand-in (inert): layout.BoxMeasurePolicies is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package layout;

public class BoxMeasurePolicies {
    public BoxMeasurePolicies() {
    }
    public static layout.BoxMeasurePolicy measurePolicy(Object a0, Object a1, Object a2, int a3) {
        return new layout.BoxMeasurePolicy();
    }
    public static layout.BoxMeasurePolicy rememberBoxMeasurePolicy(Object a0, Object a1, Object a2, int a3) {
        return new layout.BoxMeasurePolicy();
    }
}
