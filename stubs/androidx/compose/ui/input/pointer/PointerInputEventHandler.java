// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler under the real name (Compose UI, not served
// by any registry here): the suspend handler of pointer input, invoke(scope, continuation).
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(pointer.PointerScope scope, continuation.ContinuationHandle continuation);
}
