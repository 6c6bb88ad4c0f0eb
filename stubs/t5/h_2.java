// Adapter: t5.h_2 is kotlin.Lazy (the type the serializers' lazy tables hold; t5.o_2 is the same).
package t5;

public interface h_2<T> extends kotlin.Lazy<T> {
}
