// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt's EmptyPointerEvent under the name
// j1.z_2: a = an event with no changes.
package j1;

public final class z_2 {
    public static final i a = new i(java.util.Collections.emptyList(), null);

    private z_2() {
    }
}
