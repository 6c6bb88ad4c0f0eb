// Adapter: H5.Function0 is kotlin.jvm.functions.Function0 under its real name.
package H5;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
