package app.core;

/**
 * Shared steps of the data classes' hashCode and toString: a hash step adds one field's hash to the running
 * hash and multiplies by the factor; a text step appends the last field and the closing text.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int mixLong(int h, int m, long v) {
        return (h + Long.hashCode(v)) * m;
    }
}
