// Stand-in: j0.b_2 is Compose's Animatable (androidx.compose.animation.core.Animatable, R8 name) over a Float, as
// app.compat.AnimatableValue is under the real name: d() is its value; animateTo sets the value at once (nothing
// animates), through snapshot state so readers recompose.
package j0;

public class b_2 {
    private final F0.l0_2 state;

    public b_2() {
        this(0.0F);
    }

    public b_2(float initialValue) {
        this.state = F0.c_2.u(initialValue);
    }

    public Object d() {
        return this.state.getValue();
    }

    public void animateTo(float targetValue) {
        this.state.setValue(targetValue);
    }
}
