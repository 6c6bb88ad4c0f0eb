// Stand-in support: androidx.compose.ui.graphics.Color's packed long for sRGB colors (ARGB in the high 32 bits).
package standin.compose;

public final class Colors {
    private Colors() {
    }

    public static long pack(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long copyAlpha(long color, float alpha) {
        long a = (long) (Math.max(0f, Math.min(1f, alpha)) * 255.0f + 0.5f);
        return (color & ~(0xffL << 56)) | (a << 56);
    }

    public static String toString(long color) {
        return String.format("Color(#%08X)", color >>> 32);
    }
}
