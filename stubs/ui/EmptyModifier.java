// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier, R0.m_2) under the name ui.EmptyModifier: instance.
package ui;

public interface EmptyModifier extends R0.p_2 {
    R0.m_2 instance = R0.m_2.a;
}
