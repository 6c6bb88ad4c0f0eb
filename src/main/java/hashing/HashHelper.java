package hashing;

/**
 * Steps of the generated hashCode of the data classes: each adds one non-null field's hash to the
 * running value and multiplies by the factor, as in {@code (acc + field.hashCode()) * factor}. The
 * same step is called under several names.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int hashString(String value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static int addString(String value, int acc, int factor) {
        return hashString(value, acc, factor);
    }

    public static int addStringHash(String value, int acc, int factor) {
        return hashString(value, acc, factor);
    }

    public static int mixString(String value, int acc, int factor) {
        return hashString(value, acc, factor);
    }

    public static int hashLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int addLong(int acc, int factor, long value) {
        return hashLong(acc, factor, value);
    }

    public static int addLongHash(int acc, int factor, long value) {
        return hashLong(acc, factor, value);
    }

    public static int mixLong(int acc, int factor, long value) {
        return hashLong(acc, factor, value);
    }

    public static int combine(int acc, int factor, long value) {
        return hashLong(acc, factor, value);
    }}
