// Stand-in for androidx.compose.animation.core.AnimationVector (Compose animation, not served by any registry here)
// under the name app.compat.q_2 (the same class as j0.q_2, which it extends): a = get(index), b = size,
// c = newVector, e = set(index, value).
package app.compat;

public abstract class q_2 extends j0.q_2 {
    public abstract float a(int index);

    public abstract int b();

    public abstract q_2 c();

    public abstract void e(int index, float value);
}
