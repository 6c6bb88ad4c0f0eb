// Adapter: u5.EmptyMap is kotlin.collections.EmptyMap under its real name (see u5.w_2); the real object is private
// in Kotlin, so Java can't name it.
package u5;

public final class EmptyMap<K, V> extends w_2<K, V> {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }
}
