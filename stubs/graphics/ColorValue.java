// Stand-in for androidx.compose.ui.graphics.Color under the name graphics.ColorValue: the boxed value, its
// constants (foreground = Color.White, transparent = Color.Transparent) and withAlpha = copy(alpha).
package graphics;

public class ColorValue {
    public static final long foreground = standin.compose.Colors.pack(0xFFFFFFFFL);
    public static final long transparent = standin.compose.Colors.pack(0L);
    public final long value;

    public ColorValue() {
        this(transparent);
    }

    public ColorValue(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return standin.compose.Colors.copyAlpha(color, alpha);
    }
}
