package app.hashing;

/**
 * Shared steps of the data classes' hashCode and toString: a hash step adds one field's hash to the running
 * hash and multiplies by the factor; a text step appends the last field and the closing text.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combineStringHash(String v, int h, int m) {
        return (v.hashCode() + h) * m;
    }

    public static int hashString(String v, int h, int m) {
        return (v.hashCode() + h) * m;
    }
}
