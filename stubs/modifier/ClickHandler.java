// Stand-in for androidx.compose.ui.Modifier under the name modifier.ClickHandler (R0.p_2 extends it).
package modifier;

public interface ClickHandler extends ui.Modifier {
}
