// Stand-in for a spring spec per dimension with a visibility threshold (Compose animation, not served by any registry
// here) under the name I4.c_2: damping ratio, stiffness and the threshold vector.
// R8 merged androidx.activity.result.contract.ActivityResultContract.SynchronousResult here too: X = its value.
// And the Animations of a vectorized spec made from one float spec (kind 29): get = that spec for every dimension.
// And Compose's DrawTransform of a DrawContext (D3.b_2.Y_3): v = scale(scale, pivot), w = scale(sx, sy, pivot); nothing
// is drawn, so they do nothing.
package I4;

public final class c_2 implements j0.r_2 {
    public final float dampingRatio;
    public final float stiffness;
    public final j0.q_2 visibilityThreshold;
    public final app.compat.A_2 spec;
    public Object X;

    public c_2(float dampingRatio, float stiffness, j0.q_2 visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
        this.spec = null;
    }

    public c_2(int kind, app.compat.A_2 spec) {
        this.dampingRatio = 0f;
        this.stiffness = 0f;
        this.visibilityThreshold = null;
        this.spec = spec;
    }

    @Override
    public app.compat.A_2 get(int index) {
        if (spec == null) {
            return j0.r_2.super.get(index);
        }
        return spec;
    }

    // And Compose's DrawTransform: v = scale(scale, pivot), w = scale(scaleX, scaleY, pivot); nothing is drawn.
    public void v(float scale, long pivot) {
    }

    public void w(float scaleX, float scaleY, long pivot) {
    }
}
