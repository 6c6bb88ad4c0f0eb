// Adapter: x5.Continuation is kotlin.coroutines.Continuation under its real name (the same as x5.c_2).
package x5;

public interface Continuation<T> extends c_2<T> {
    static <T> Continuation<T> of(kotlin.coroutines.Continuation<T> continuation) {
        return c_2.of(continuation);
    }
}
