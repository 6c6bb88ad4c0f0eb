// Stand-in for androidx.compose.animation.core.CubicBezierEasing under the name app.compat.Logger2 (a renamed
// caller's name): built from the curve's first three control values as the caller gives them. Nothing animates
// here, so transform gives the fraction back, as the other easings of the stand-in do.
package app.compat;

public final class Logger2 implements androidx.compose.animation.core.Easing {
    public final float a;
    public final float b;
    public final float c;

    public Logger2(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public float transform(float fraction) {
        return fraction;
    }
}
