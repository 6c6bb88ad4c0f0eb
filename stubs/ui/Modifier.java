// Stand-in for androidx.compose.ui.Modifier under the name ui.Modifier (R0.p_2 extends it): then.
package ui;

public interface Modifier {
    R0.p_2 then(Object other);
}
