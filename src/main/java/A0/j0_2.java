package A0;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import continuation.ContinuationHandle;
import core.UnitValue;
import gestures.TapGestureDetector;
import intrinsics.SuspendMarker;
import pointer.PointerScope;

/**
 * Pointer handler of the home screen's root box, chosen by kind; kind 4 counts the taps on the
 * screen in the captured F0.i0_2 (HomeScreenKt.HomeContent replays the status flash on each).
 */
public final class j0_2 implements PointerInputEventHandler {
    public final int kind;
    public final Object captured;

    public j0_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(PointerScope scope, ContinuationHandle continuation) {
        F0.i0_2 tapCount = (F0.i0_2) this.captured;
        kotlin.jvm.functions.Function1 onTap = offset -> {
            tapCount.h(tapCount.f() + 1);
            return kotlin.Unit.INSTANCE;
        };
        Object result = TapGestureDetector.detectTaps(scope, null, onTap, continuation, 7);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
