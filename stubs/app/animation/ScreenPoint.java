// Stand-in for a library point entry under the name app.animation.ScreenPoint: its position and the value it
// stands for.
package app.animation;

public final class ScreenPoint implements CooldownStore {
    public final float x;
    public final float y;
    public final Object value;

    public ScreenPoint(float x, float y, Object value) {
        this.x = x;
        this.y = y;
        this.value = value;
    }
}
