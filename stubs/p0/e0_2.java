// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (R8 name p0.e0_2): a = the instance; a(float) =
// Modifier.weight (recorded).
package p0;

public class e0_2 {
    public static final e0_2 a = new e0_2();

    public e0_2() {
    }

    public R0.p_2 a(float weight) {
        return new standin.compose.ModifierElement("weight", weight);
    }
}
