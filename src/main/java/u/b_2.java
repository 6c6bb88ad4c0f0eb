package u;

import java.util.List;

/**
 * Shared steps of the data classes' hashCode (a hash step adds one field's hash to the running hash and multiplies
 * by the factor) and of string concatenation.
 */
public final class b_2 {
    private b_2() {
    }

    public static int a(int h, int m, long v) {
        return (h + Long.hashCode(v)) * m;
    }

    public static int b(String v, int h, int m) {
        return (v.hashCode() + h) * m;
    }

    public static int c(List v, int h, int m) {
        return (v.hashCode() + h) * m;
    }

    public static String e(long value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder j(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    public static String f(String first, String second) {
        return first + second;
    }

    public static String g(String first, String second, String third) {
        return first + second + third;
    }

    public static int b(Object value, int acc, int mult) {
        return (acc + (value == null ? 0 : value.hashCode())) * mult;
    }

    public static int c(Object value, int acc, int mult) {
        return (acc + (value == null ? 0 : value.hashCode())) * mult;
    }}
