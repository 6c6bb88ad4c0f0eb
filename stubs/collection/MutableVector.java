// Stand-in for androidx.compose.runtime.collection.MutableVector (Compose runtime's growable array) under the name
// collection.MutableVector: a list with a starting capacity.
package collection;

import java.util.ArrayList;

public final class MutableVector extends ArrayList<Object> {
    public MutableVector(int capacity) {
        super(capacity);
    }
}
