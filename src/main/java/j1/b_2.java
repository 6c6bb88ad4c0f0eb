package j1;

import java.util.concurrent.CancellationException;

public final class b_2 extends CancellationException {
    public static final b_2 W = new b_2();

    // Shared instance; the stack trace is replaced instead of captured.
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(p_2.c);
        return this;
    }
}
