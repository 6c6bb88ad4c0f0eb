// Stand-in for androidx.collection.MutableScatterMap (androidx.collection, not served by any registry here) under the
// R8 name g0.I_2: g = get, l = set.
package g0;

import java.util.HashMap;

public class I_2 extends HashMap<Object, Object> {
    public Object g(Object key) {
        return get(key);
    }

    public void l(Object key, Object value) {
        put(key, value);
    }
}
