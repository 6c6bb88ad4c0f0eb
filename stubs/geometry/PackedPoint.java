// Stand-in for androidx.compose.ui.geometry.Offset boxed (R8-renamed caller's name geometry.PackedPoint): packedValue
// holds x in the high 32 bits and y in the low 32 bits.
package geometry;

public class PackedPoint {
    public long packedValue;
    public PackedPoint() {
    }
    public PackedPoint(long a0) {
        this.packedValue = a0;
    }
}
