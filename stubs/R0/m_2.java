// Stand-in for androidx.compose.ui.Modifier.Companion (R8 name R0.m_2), the empty modifier: a = the instance.
package R0;

public final class m_2 implements R0.p_2, ui.ModifierCompanion,
        modifier.ModifierCompanion, composeui.ModifierCompanion, ui.EmptyModifier, modifier.EmptyModifier {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public p_2 f(p_2 other) {
        return other == null ? this : other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
