// Adapter: functions.Lambda0 is kotlin.jvm.functions.Function0 under another name.
package functions;

public interface Lambda0<R> extends kotlin.jvm.functions.Function0<R> {
}
