// Adapter: collections.DefaultDispatcher gives kotlin.collections.EmptyMap (EmptyMap, the same as u5.w_2.W).
package collections;

import java.util.Map;

public final class DefaultDispatcher {
    public static final Map EmptyMap = u5.w_2.W;

    private DefaultDispatcher() {
    }
}
