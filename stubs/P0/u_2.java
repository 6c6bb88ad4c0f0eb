// Stand-in (inert): P0.u_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn). u_2 is SnapshotStateMap: put keeps the entry.
package P0;

public class u_2 {
    public final java.util.Map<Object, Object> entries = new java.util.LinkedHashMap<>();

    public u_2() {
    }

    public Object put(Object key, Object value) {
        return entries.put(key, value);
    }
}
