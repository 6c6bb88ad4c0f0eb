// Adapter: t5.LazyKt is kotlin.LazyKt under its real name (lazy gives t5.Lazy).
package t5;

public final class LazyKt {
    private LazyKt() {
    }

    public static Lazy lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return Lazy.of(kotlin.LazyKt.lazy(mode, initializer));
    }

    public static Lazy lazy(kotlin.jvm.functions.Function0 initializer) {
        return Lazy.of(kotlin.LazyKt.lazy(initializer));
    }
}
