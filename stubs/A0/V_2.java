// Stand-in for androidx.compose.ui.input.pointer.InternalPointerEvent (Compose UI, not served by any registry here)
// under the name A0.V_2: a = the changes by pointer id, b = the event they were built from.
package A0;

public final class V_2 {
    public final g0.r_2 a;
    public final g3.c_2 b;

    public V_2(g0.r_2 changes, g3.c_2 pointerInputEvent) {
        this.a = changes;
        this.b = pointerInputEvent;
    }
}
