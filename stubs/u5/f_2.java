// Adapter: u5.f_2 is kotlin.collections.AbstractMap.
package u5;

public abstract class f_2<K, V> extends kotlin.collections.AbstractMap<K, V> {
}
