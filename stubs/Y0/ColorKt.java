// Stand-in for androidx.compose.ui.graphics.ColorKt under the callers' name Y0.ColorKt, the same as Y0.l_2:
// b = Color(argb int), c = Color(argb long), each the packed colour.
package Y0;

public class ColorKt {
    public ColorKt() {
    }
    public static long b(int a0) {
        return Y0.l_2.b(a0);
    }
    public static long c(long a0) {
        return Y0.l_2.c(a0);
    }
}
