// Stand-in for a DataStore data source (androidx.datastore.core, not served by any registry here) under the name
// app.coroutine.Source: only load, whose frame the tree holds (StoreContinuation). It holds no data.
package app.coroutine;

import kotlin.coroutines.Continuation;

public class Source {
    public Object load(Object input, Continuation continuation) {
        return null;
    }
}
