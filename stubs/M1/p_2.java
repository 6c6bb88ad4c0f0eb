// Stand-in for androidx.compose.ui.unit.TextUnitType (R8 name M1.p_2): a = equals.
package M1;

public final class p_2 {
    private p_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
