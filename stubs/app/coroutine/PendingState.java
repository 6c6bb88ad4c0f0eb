// Stand-in for androidx.datastore.core.UnInitialized (DataStore, not served by any registry here) under the name
// app.coroutine.PendingState: the state before the first read.
package app.coroutine;

public final class PendingState extends State {
    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {
    }
}
