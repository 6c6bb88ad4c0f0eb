// Adapter: t5.Failure is kotlin.Result.Failure under its real name (the same as t5.l_2).
package t5;

public final class Failure extends l_2 {
    public final Throwable exception;

    public Failure(Throwable exception) {
        super(exception);
        this.exception = exception;
    }
}
