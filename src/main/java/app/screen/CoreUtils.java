/*
 * Groups static helpers: crypto-provider FIPS checks, size sums built on protobuf helper results,
 * small string builders, checks that throw on zero or non-null input, and the factory that wraps a
 * ComponentProvider for AppComponent. Each method is a stateless one-off, but the StringBuilder
 * helpers change the builder passed in and return its whole contents.
 */
package app.screen;

import app.checks.Checks;
import app.hosts.HostsConfig;

import java.lang.reflect.Method;
import java.util.HashMap;

public abstract class CoreUtils {
    public static final boolean isNotFipsBuild(int i) {
        // Returns the opposite of Z3.a_2.a().
        return !Z3.a_2.a();
    }

    /**
     * When Z3.a_2.a() is false, returns true without probing; otherwise it asks Conscrypt through
     * reflection, so the code still loads when Conscrypt is absent.
     */
    public static final boolean isFipsBuild(int i) {
        Boolean fipsBuild;
        if (Z3.a_2.a()) {
            try {
                // Any exception here, such as a missing class, a missing method or a failed
                // invocation, is caught below, logged, and reported as false.
                Class<?> cls = Class.forName("org.conscrypt.Conscrypt");
                Method method = cls.getMethod("isBoringSslFIPSBuild");
                Object result = method.invoke(null);
                fipsBuild = (Boolean) result;
            } catch (Exception e) {
                Z3.a_2.a.info("Conscrypt is not available or does not support checking for FIPS build.");
                fipsBuild = false;
            }
            return fipsBuild;
        }
        return true;
    }

    /**
     * Adds first and second to the result of i.y(value); for example, if y returns 2, then first 5
     * and second 3 give 10.
     */
    public static int computeTaggedSize3(int value, int first, int second) {
        int size = androidx.datastore.preferences.protobuf.i.y(value);
        return size + first + second;
    }

    public static int computeTaggedSize4(int value, int first, int second, int third) {
        int size = androidx.datastore.preferences.protobuf.i.z(value);
        return size + first + second + third;
    }

    public static int hashField(HostsConfig hostsConfig, int offset, int multiplier) {
        // Integer.hashCode returns the int itself, so value 5, offset 3 and multiplier 31 give (5
        // + 3) * 31 = 248; large products wrap around on overflow.
        return (Integer.hashCode(hostsConfig.value) + offset) * multiplier;
    }

    public static E3.b_2 newCheckedBuilder(String str) {
        // If Checks.check throws, no builder is created.
        Checks.check(str);
        return new E3.b_2();
    }

    public static String formatIntPair(int first, int second, String prefix, String separator) {
        // Example: prefix "size=", 3, separator "x", 4 gives "size=3x4".
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * Appends to the caller's builder and returns its full contents, including earlier text; for
     * example, a builder holding "id=" with 42 and "ms" returns "id=42ms".
     */
    public static String appendLongAndString(long number, String suffix, StringBuilder sb) {
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendCanonicalName(Class cls, StringBuilder sb) {
        // getCanonicalName returns null for anonymous and local classes, and in that case the text
        // "null" is appended.
        sb.append(cls.getCanonicalName());
        return sb.toString();
    }

    public static String concat2(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendIntAndChar(StringBuilder sb, int number, char c) {
        sb.append(number);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /** Appends the last value and the closing text of a data class's toString (FailedResult). */
    public static String appendClosing(StringBuilder sb, String value, String closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static r5.b_2 lazyField(AppComponent appComponent, int i) {
        // Passes 0 as the provider's second argument; AppComponent uses this for every id except
        // 4, 7 and 18.
        return r5.a_2.a(new ComponentProvider(i, 0, appComponent));
    }

    public static void requireNonZero(int i) {
        // Zero is the failing case: a NullPointerException is created, handed with the I5.l_2
        // class name to I5.l_2.i, then thrown; any other value returns normally.
        if (i == 0) {
            NullPointerException nullPointerException = new NullPointerException();
            I5.l_2.i(nullPointerException, I5.l_2.class.getName());
            throw nullPointerException;
        }
    }

    public static void putIntValues(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        // Each int goes through Z4.k_2.b before it is stored; if both keys are equal, the second
        // value replaces the first.
        map.put(firstKey, Z4.k_2.b(firstValue));
        map.put(secondKey, Z4.k_2.b(secondValue));
    }

    public static void checkIsNull(Object obj) {
        // Throws ClassCastException for any non-null argument and returns normally for null.
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNonZeroWithMessage(String str, int i) {
        if (i == 0) {
            // Works like requireNonZero, except the exception message comes from I5.l_2.g(str).
            NullPointerException nullPointerException = new NullPointerException(I5.l_2.g(str));
            I5.l_2.i(nullPointerException, I5.l_2.class.getName());
            throw nullPointerException;
        }
    }

    public static int sizeOfVarint3(int value, int first, int second) {
        return com.google.crypto.tink.shaded.protobuf.k_2.r0(value) + first + second;
    }

    public static int scaledOffset(int value, int divisor, int factor, int offset) {
        // Integer division truncates before scaling: value 7, divisor 2, factor 10, offset 1 give
        // 3 * 10 + 1 = 31; divisor 0 throws ArithmeticException.
        return ((value / divisor) * factor) + offset;
    }

    public static int sizeOfVarint4(int value, int first, int second, int third) {
        return com.google.crypto.tink.shaded.protobuf.k_2.s0(value) + first + second + third;
    }

    public static String jobNetworkName(int i) {
        // Maps codes 1 to 6 to network-requirement names; any other code, including 0, returns the
        // four-letter string "null", not a null reference.
        switch (i) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }
}
