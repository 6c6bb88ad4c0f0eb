// Adapter support: the app's Java code holds kotlin.Unit as t5.z_2 (t5.Unit), a failed kotlin.Result as t5.l_2
// (t5.Failure) and a continuation as x5.c_2, because the real kotlin types are final or foreign there. The function and
// coroutine adapters (H5.*, z5.*, x5.c_2) pass values through fromKotlin where they come in from Kotlin code and
// through toKotlin where they go out to it.
package t5;

public final class Bridge {
    private Bridge() {
    }

    public static Object fromKotlin(Object value) {
        if (value == kotlin.Unit.INSTANCE) {
            return z_2.a;
        }
        if (value instanceof kotlin.Result.Failure) {
            return new Failure(((kotlin.Result.Failure) value).exception);
        }
        if (value instanceof kotlin.coroutines.Continuation && !(value instanceof x5.c_2)) {
            return x5.c_2.of((kotlin.coroutines.Continuation) value);
        }
        return value;
    }

    public static Object toKotlin(Object value) {
        if (value instanceof z_2) {
            return kotlin.Unit.INSTANCE;
        }
        if (value instanceof l_2) {
            return kotlin.ResultKt.createFailure(((l_2) value).W);
        }
        if (value instanceof x5.c_2.Wrapped) {
            return ((x5.c_2.Wrapped) value).delegate;
        }
        return value;
    }
}
