// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt under the name j1.p_2 (Compose UI,
// not served by any registry here): c = EmptyStackTraceElements; c(change) = changedToUpIgnoreConsumed (up now, down
// before).
package j1;

public final class p_2 {
    public static final StackTraceElement[] c = new StackTraceElement[0];

    private p_2() {
    }

    public static boolean c(q_2 change) {
        return !change.d && change.h;
    }
}
