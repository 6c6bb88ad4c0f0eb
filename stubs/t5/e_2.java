// Adapter: t5.e_2 is kotlin.Function, the common type of every function value (H5.* extend it).
package t5;

public interface e_2<R> extends kotlin.Function<R> {
}
