// Stand-in for androidx.compose.ui.unit.TextUnitKt under the name unit.ComposeHelper: Double.sp, pack.
package unit;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static long doubleToTextUnit(double value) {
        return F.c_2.B(value);
    }

    public static long packTextUnit(float value, long unitType) {
        return F.c_2.M(value, unitType);
    }
}
