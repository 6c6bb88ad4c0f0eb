// Stand-in (inert): n1.r_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn). r_2 is LayoutCoordinates: G = parent, P = size
// (packed IntSize), a0 = localPositionOf (packed Offset).
package n1;

public class r_2 {
    public r_2() {
    }
    public n1.r_2 G() {
        return new n1.r_2();
    }
    public long P() {
        return 0L;
    }
    public Object U(long a0) {
        return null;
    }
    public long a0(Object a0, long a1) {
        return 0L;
    }
    // X = localBoundingBoxOf(coordinates, clipBounds): an empty Rect here.
    public X0.c_2 X(n1.r_2 a0, boolean a1) {
        return new X0.c_2();
    }
}
