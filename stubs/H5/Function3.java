// Adapter: H5.Function3 is kotlin.jvm.functions.Function3 under its real name.
package H5;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
