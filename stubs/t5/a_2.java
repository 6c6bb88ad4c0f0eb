// Adapter: t5.a_2 is the merged facade of kotlin.ResultKt and kotlin.LazyKt: b = createFailure, c = lazy(mode,
// initializer), d = lazy(initializer), e = throwOnFailure.
package t5;

public final class a_2 {
    private a_2() {
    }

    public static Object b(Throwable exception) {
        return new Failure(exception);
    }

    public static o_2 c(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return o_2.of(kotlin.LazyKt.lazy(mode, initializer));
    }

    public static o_2 d(kotlin.jvm.functions.Function0 initializer) {
        return o_2.of(kotlin.LazyKt.lazy(initializer));
    }

    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(Bridge.toKotlin(result));
    }
}
