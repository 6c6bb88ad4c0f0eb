package app.util2;

/**
 * Shared steps of the data classes' hashCode and toString: a hash step adds one field's hash to the running
 * hash and multiplies by the factor; a text step appends the last field and the closing text.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combineInt(int v, int h, int m) {
        return (Integer.hashCode(v) + h) * m;
    }
}
