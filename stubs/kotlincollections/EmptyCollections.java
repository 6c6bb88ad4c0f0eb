// Adapter: kotlincollections.EmptyCollections gives kotlin.collections.EmptyMap (EMPTY_MAP, the same as u5.w_2.W).
package kotlincollections;

import java.util.Map;

public final class EmptyCollections {
    public static final Map EMPTY_MAP = u5.w_2.W;

    private EmptyCollections() {
    }
}
