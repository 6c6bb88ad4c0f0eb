// Adapter: I5.l_2 is kotlin.jvm.internal.Intrinsics: a = areEqual, b = checkNotNull, d = checkNotNullExpressionValue,
// e = checkNotNullParameter, g = createParameterIsNullExceptionMessage, i = sanitizeStackTrace(throwable, class),
// k = throwUninitializedPropertyAccessException. g and i are private in the real class, so they are written here
// as it has them.
package I5;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class l_2 {
    private l_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean a(Float first, float second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean a(Double first, double second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void c(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Unlike a direct library call, the thrown message names this method as the one whose
     * parameter was null, and the stack trace keeps this frame on top, since only the library's
     * own frames are dropped.
     */
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static String g(String paramName) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String thisClassName = l_2.class.getName();
        int i = 0;
        while (!stackTrace[i].getClassName().equals(thisClassName)) {
            i++;
        }
        while (stackTrace[i].getClassName().equals(thisClassName)) {
            i++;
        }
        StackTraceElement caller = stackTrace[i];
        return "Parameter specified as non-null is null: method " + caller.getClassName() + "." + caller.getMethodName()
                + ", parameter " + paramName;
    }

    public static <T extends Throwable> T i(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIntrinsic = -1;
        for (int j = 0; j < stackTrace.length; j++) {
            if (classNameToDrop.equals(stackTrace[j].getClassName())) {
                lastIntrinsic = j;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, stackTrace.length));
        return throwable;
    }

    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
