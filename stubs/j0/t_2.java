// Stand-in (inert): j0.t_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
// The three-float constructor is a cubic Bezier easing (first control point x, y; second control point x); it is
// kept, not evaluated.
package j0;

public class t_2 {
    public final float[] points;

    public t_2() {
        this.points = new float[0];
    }

    public t_2(float a, float b, float c) {
        this.points = new float[] {a, b, c};
    }
}
