// Adapter: O5.d_2 is kotlin.reflect.KProperty (the entries of a class's delegated-property table).
package O5;

public interface d_2<V> extends kotlin.reflect.KProperty<V> {
}
