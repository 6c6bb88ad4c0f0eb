// Stand-in for androidx.datastore.core.Final (DataStore, not served by any registry here) under the name
// app.coroutine.AbortException: the state after the store's scope is cancelled, with the cause.
package app.coroutine;

public final class AbortException extends State {
    public final Throwable finalException;

    public AbortException(Throwable finalException) {
        this.finalException = finalException;
    }
}
