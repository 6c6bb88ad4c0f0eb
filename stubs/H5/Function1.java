// Adapter: H5.Function1 is kotlin.jvm.functions.Function1 under its real name.
package H5;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
