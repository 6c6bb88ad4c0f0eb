// Stand-in for the pointer-event coroutine of androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
// (Compose UI, not served by any registry here) under the name j1.D_2: n = withTimeout(timeMillis, block,
// completion), which A_2 resumes. Its body is the node's, which is not built, so it stays abstract.
package j1;

public abstract class D_2 {
    public abstract Object n(long timeMillis, Object block, Object completion);
}
