// Stand-in for androidx.compose.ui.graphics.Brush / LinearGradient (R8 name Y0.x_2): keeps what the gradient is made
// of (colors, stops, start, end); nothing is drawn.
package Y0;

public class x_2 extends androidx.compose.ui.graphics.Brush {
    public final Object colors;
    public final Object stops;
    public final long start;
    public final long end;

    public x_2() {
        this(null, null, 0L, 0L);
    }

    public x_2(Object colors, Object stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }
}
