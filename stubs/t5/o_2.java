// Adapter: t5.o_2 is kotlin.Lazy.
package t5;

public interface o_2<T> extends h_2<T> {
    /**
     * Returns any o_2 as is and wraps any other kotlin.Lazy.
     */
    static <T> o_2<T> of(kotlin.Lazy<T> lazy) {
        if (lazy instanceof o_2) {
            return (o_2<T>) lazy;
        }
        return new o_2<T>() {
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
