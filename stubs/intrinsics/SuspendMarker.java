// Adapter: intrinsics.SuspendMarker gives kotlin.coroutines.intrinsics.IntrinsicsKt.COROUTINE_SUSPENDED.
package intrinsics;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
