// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer under the name app.futures.Completer.
package app.futures;

public interface Completer {
    boolean set(Object value);

    boolean setException(Throwable throwable);
}
