package app.util;

/**
 * Shared steps of the data classes' hashCode and toString: a hash step adds one field's hash to the running
 * hash and multiplies by the factor; a text step appends the last field and the closing text.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int hashStep(String v, int h, int m) {
        return (v.hashCode() + h) * m;
    }

    public static StringBuilder startBuilder(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    public static int combine(int h, int m, long v) {
        return (h + Long.hashCode(v)) * m;
    }

    public static int hashLong(int h, int m, long v) {
        return (h + Long.hashCode(v)) * m;
    }

    public static int combineHash(String v, int h, int m) {
        return (v.hashCode() + h) * m;
    }

    public static String joinParts(String first, String second, String third) {
        return first + second + third;
    }

    public static int combine(String v, int h, int m) {
        return (v.hashCode() + h) * m;
    }
}
