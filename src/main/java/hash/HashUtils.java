package hash;

/**
 * Step of the generated hashCode of the API models for a boolean field:
 * {@code (acc + Boolean.hashCode(value)) * factor}.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }}
