// Stand-in for androidx.compose.ui.unit.TextUnitKt under the name units.ComposeHelper: Int.sp / Double.sp.
package units;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static long intToTextUnit(int value) {
        return F.c_2.C(value);
    }

    public static long doubleToTextUnit(double value) {
        return F.c_2.B(value);
    }
}
