// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode (Compose UI, not served by any
// registry here) under the name j1.u_2: a pointer-input scope whose handler can be reset (P = onDensityChange,
// a = onViewConfigurationChange, both reset it).
package j1;

public interface u_2 extends pointer.PointerScope {
    void P();

    void a();
}
