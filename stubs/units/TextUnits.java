// Stand-in for androidx.compose.ui.unit.TextUnitKt under the name units.TextUnits: sp = Int.sp (units.ComposeHelper).
package units;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return ComposeHelper.intToTextUnit(value);
    }
}
