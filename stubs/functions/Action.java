// Adapter: functions.Action is kotlin.jvm.functions.Function0 under another name.
package functions;

public interface Action<R> extends kotlin.jvm.functions.Function0<R> {
}
