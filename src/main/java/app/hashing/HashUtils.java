package app.hashing;

/**
 * Shared steps of the data classes' hashCode and toString: a hash step adds one field's hash to the running
 * hash and multiplies by the factor; a text step appends the last field and the closing text.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combineHash(int v, int h, int m) {
        return (Integer.hashCode(v) + h) * m;
    }

    public static int combine(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static String appendIntField(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static int hashInt(int v, int h, int m) {
        return (Integer.hashCode(v) + h) * m;
    }
}
