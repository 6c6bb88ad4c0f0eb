// Stand-in (inert): geometry.PackedPoint is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package geometry;

public class PackedPoint {
    public Object packedValue;
    public PackedPoint() {
    }
    public PackedPoint(long a0) {
    }
}
