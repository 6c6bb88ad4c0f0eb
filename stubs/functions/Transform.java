// Adapter: functions.Transform is kotlin.jvm.functions.Function1 under another name.
package functions;

public interface Transform<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
