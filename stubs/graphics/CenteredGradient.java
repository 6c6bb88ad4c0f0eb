// Stand-in for androidx.compose.ui.graphics.RadialGradient (a Brush) under the name graphics.CenteredGradient.
package graphics;

public class CenteredGradient extends Gradient {
    public final float radius;

    public CenteredGradient(Object colors, Object stops, long center, float radius) {
        super(colors, stops, center, center);
        this.radius = radius;
    }
}
