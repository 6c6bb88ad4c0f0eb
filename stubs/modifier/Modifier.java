// Stand-in for androidx.compose.ui.Modifier under the name modifier.Modifier (R0.p_2 extends it).
package modifier;

public interface Modifier extends ui.Modifier {
}
