// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope (Compose UI, not served by any registry here) under
// the name pointer.PointerScope: the scope a pointer input handler runs in (j1.F_2, the pointer-input node, is one).
package pointer;

public interface PointerScope {
}
