// Adapter: t5.Lazy is kotlin.Lazy under its real name (the same as t5.o_2).
package t5;

public interface Lazy<T> extends o_2<T> {
    static <T> Lazy<T> of(kotlin.Lazy<T> lazy) {
        if (lazy instanceof Lazy) {
            return (Lazy<T>) lazy;
        }
        return new Lazy<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
