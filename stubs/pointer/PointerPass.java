// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass (Compose UI, not served by any registry here) under
// the name pointer.PointerPass.
package pointer;

public enum PointerPass {
    Initial,
    Main,
    Final
}
