// Adapter: u5.w_2 is kotlin.collections.EmptyMap (W = the instance). The real object is internal and final, so this
// is the same read-only empty map.
package u5;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public class w_2<K, V> extends AbstractMap<K, V> implements Serializable {
    public static final w_2 W = new w_2();

    w_2() {
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return Collections.emptySet();
    }
}
