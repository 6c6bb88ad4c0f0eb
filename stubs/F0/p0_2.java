// Stand-in for androidx.compose.runtime.CompositionLocalMap (R8 name F0.p0_2): the locals in force at a node.
package F0;

import java.util.Map;

public final class p0_2 implements androidx.compose.runtime.CompositionLocalMap, runtime.CompositionLocalMap, runtime.LocalMap,
        runtime.LocalValues {
    public final Map<Object, Object> values;

    public p0_2(Map<Object, Object> values) {
        this.values = values;
    }

    @Override
    public <T> T get(androidx.compose.runtime.CompositionLocal<T> key) {
        // A local that is not in the map gives null here, unlike Compose, which falls back to that
        // local's default value.
        return (T) values.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p0_2 && ((p0_2) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
