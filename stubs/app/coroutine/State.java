// Stand-in for androidx.datastore.core.State (DataStore, not served by any registry here) under the name
// app.coroutine.State: the base of the store's states (PendingState, AbortException).
package app.coroutine;

public abstract class State {
}
