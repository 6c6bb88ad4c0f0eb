// Adapter: y5.a_2 is kotlin.coroutines.intrinsics.CoroutineSingletons; the enum is final, so this gives its
// COROUTINE_SUSPENDED marker, the very object Kotlin code returns.
package y5;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
