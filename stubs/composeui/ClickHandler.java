// Stand-in for androidx.compose.ui.Modifier under the name composeui.ClickHandler (R0.p_2 extends it).
package composeui;

public interface ClickHandler extends ui.Modifier {
}
