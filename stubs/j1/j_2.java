// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass (Compose UI, not served by any registry here) under
// the name j1.j_2.
package j1;

public enum j_2 {
    Initial,
    Main,
    Final
}
