// Stand-in for androidx.compose.ui.Modifier under its real name (R8 name R0.p_2, which extends it); Companion is the
// empty modifier (R8 name R0.m_2).
package androidx.compose.ui;

public interface Modifier {
    Companion Companion = R0.m_2.a;

    abstract class Companion implements R0.p_2 {
        protected Companion() {
        }
    }
}
