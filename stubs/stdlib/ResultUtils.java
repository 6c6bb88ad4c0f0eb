// Adapter: stdlib.ResultUtils is kotlin.Result (exceptionOrNull as t5.m_2.a).
package stdlib;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return t5.m_2.a(result);
    }
}
