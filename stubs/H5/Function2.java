// Adapter: H5.Function2 is kotlin.jvm.functions.Function2 under its real name.
package H5;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
