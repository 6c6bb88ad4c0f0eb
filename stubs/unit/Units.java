// Stand-in for androidx.compose.ui.unit.TextUnitKt under the name unit.Units: sp = Int.sp and Double.sp.
package unit;

public final class Units {
    private Units() {
    }

    public static long sp(int value) {
        return F.c_2.C(value);
    }

    public static long sp(double value) {
        return F.c_2.B(value);
    }
}
