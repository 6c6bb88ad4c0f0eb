// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier, R0.m_2) under the name modifier.ModifierCompanion: INSTANCE.
package modifier;

public interface ModifierCompanion extends R0.p_2 {
    R0.m_2 INSTANCE = R0.m_2.a;
}
