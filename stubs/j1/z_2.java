// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt's EmptyPointerEvent under the name
// j1.z_2: a = an event with no changes.
package j1;

public final class z_2 {
    public static final i a = new i(java.util.Collections.emptyList(), null);

    private z_2() {
    }

    /** Compose's Modifier.pointerInput(key1, block) (R8 merged it here): records the handler; no pointer events arrive. */
    public static R0.p_2 a(R0.p_2 modifier, Object key1, androidx.compose.ui.input.pointer.PointerInputEventHandler block) {
        return modifier.f(new standin.compose.ModifierElement("pointerInput", key1, block));
    }
}
