/*
 * Stateless tap-detection handler for a pointer input scope, shared through the single INSTANCE.
 * It hands each scope to TapGestureDetector.detectTaps and returns either the suspension marker or
 * the unit value.
 */
package app.vpn.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import continuation.ContinuationHandle;
import core.UnitValue;
import gestures.TapGestureDetector;
import intrinsics.SuspendMarker;
import pointer.PointerScope;

public final class PointerHandler implements PointerInputEventHandler {
    public static final PointerHandler INSTANCE = new PointerHandler();

    @Override
    public final Object invoke(PointerScope scope, ContinuationHandle continuation) {
        Object result = TapGestureDetector.detectTaps(scope, null, new TransitionSpecs(21), continuation, 7);
        // When detectTaps suspends, the marker is passed back unchanged so the caller resumes
        // through the continuation later, instead of treating the gesture as finished.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
