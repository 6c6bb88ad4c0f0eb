// Stand-in for androidx.datastore.core.SingleProcessDataStore (DataStore, not served by any registry here) under the
// name app.coroutine.Store: only the suspend functions whose frames the tree holds (FetchContinuation,
// IterateContinuation, LoadContinuation). It holds no data; each call finishes with no value.
package app.coroutine;

import kotlin.coroutines.Continuation;

public class Store {
    public Object fetch(Continuation continuation) {
        return null;
    }

    public Object iterate(Continuation continuation) {
        return null;
    }

    public static Object load(Store store, Object input, Continuation continuation) {
        return null;
    }
}
