// Stand-in for androidx.compose.ui.node.PointerInputModifierNode (Compose UI, not served by any registry here) under
// the name p1.p0_2: a0 = onPointerEvent(event, pass, bounds), W = onCancelPointerInput.
package p1;

public interface p0_2 {
    void a0(j1.i event, j1.j_2 pass, long bounds);

    void W();
}
