// Adapter: t5.Result is kotlin.Result under its real name (exceptionOrNull as t5.m_2.a).
package t5;

public final class Result {
    private Result() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return m_2.a(result);
    }
}
