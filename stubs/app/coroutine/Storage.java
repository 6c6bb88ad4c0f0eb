// Stand-in for the DataStore storage connection (androidx.datastore.core, not served by any registry here) under the
// name app.coroutine.Storage: only clear, whose frame the tree holds (ClearContinuation). It holds no data.
package app.coroutine;

import kotlin.coroutines.Continuation;

public class Storage {
    public Object clear(Object input, Continuation continuation) {
        return null;
    }
}
