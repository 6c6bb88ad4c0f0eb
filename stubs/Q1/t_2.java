// Stand-in for androidx.compose.ui.window.DialogLayout (R8 name Q1.t_2), the view a dialog's content sits in, a
// Q1.v_2 (DialogWindowProvider): h0 = its window. Nothing opens dialog windows here, so no view is one.
package Q1;

public class t_2 extends v_2 {
    public android.view.Window h0;
}
