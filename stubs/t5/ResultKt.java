// Adapter: t5.ResultKt is kotlin.ResultKt (with kotlin.LazyKt.lazy merged in), under its real name.
package t5;

public final class ResultKt {
    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        // Gives a t5.Failure, not the kotlin.Result.Failure that kotlin.ResultKt.createFailure
        // returns.
        return new Failure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(Bridge.toKotlin(result));
    }

    public static Lazy lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return Lazy.of(kotlin.LazyKt.lazy(mode, initializer));
    }

    public static Lazy lazy(kotlin.jvm.functions.Function0 initializer) {
        return Lazy.of(kotlin.LazyKt.lazy(initializer));
    }
}
