// Stand-in (inert): drawing.CanvasScope is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package drawing;

public class CanvasScope {
    public CanvasScope() {
    }
    public float dpToPx(int a0) {
        return 0f;
    }
    public static void drawCircle(Object a0, long a1, float a2, long a3, float a4, Object a5, int a6) {
    }
    public static Object drawPathWithBrush(Object a0, Object a1, Object a2, float a3, Object a4, int a5) {
        return null;
    }
    public static void drawPathWithColor(Object a0, Object a1, long a2, float a3, Object a4, int a5) {
    }
    /** getSize: the packed size, width in the high 32 bits and height in the low 32 bits (0 here). */
    public long getSize() {
        return 0L;
    }
}
