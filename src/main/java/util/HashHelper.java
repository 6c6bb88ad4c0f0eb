package util;

/**
 * Steps of the generated hashCode of the API models: each adds one field's hash to the running
 * value and multiplies by the factor, as in {@code (acc + field.hashCode()) * factor}.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /** The string must not be null; nullable fields are added inline by the callers. */
    public static int hashString(String value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static int hashLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }}
