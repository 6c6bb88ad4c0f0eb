// Stand-in for androidx.compose.ui.Modifier under the name ui.UiModifier (R0.p_2 extends it).
package ui;

public interface UiModifier extends ui.Modifier {
}
