// Stand-in for androidx.compose.ui.graphics.Color under the name graphics.BrushFactory (a second renamed caller's
// name): value = the packed colour (Color.value), transparent = Color.Transparent, copyAlpha = copy(alpha).
package graphics;

public class BrushFactory {
    public static final long transparent = standin.compose.Colors.pack(0L);
    public final long color;
    public final long value;

    public BrushFactory() {
        this(transparent);
    }

    public BrushFactory(long color) {
        this.color = color;
        this.value = color;
    }

    public static long copyAlpha(float alpha, long color) {
        return standin.compose.Colors.copyAlpha(color, alpha);
    }
}
