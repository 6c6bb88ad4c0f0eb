// Stand-in for androidx.compose.ui.graphics.LinearGradient (a Brush, Y0.x_2) under the name graphics.Gradient.
package graphics;

public class Gradient extends Y0.x_2 {
    public Gradient(Object colors, Object stops, long start, long end) {
        super(colors, stops, start, end);
    }
}
