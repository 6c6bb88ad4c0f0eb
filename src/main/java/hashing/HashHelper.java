package hashing;

/**
 * The app's hashCode/toString outlines (R8 merged these steps of its data classes' generated methods):
 * a hash step adds a value's hash to the running hash and multiplies it by 31; a toString step
 * appends the last value and the closing text.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int addLong(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }

    public static int addLongHash(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }

    public static int addString(Object value, int acc, int mult) {
        return (acc + value.hashCode()) * mult;
    }

    public static int addStringHash(Object value, int acc, int mult) {
        return (acc + value.hashCode()) * mult;
    }

    public static int combine(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }

    public static int hashLong(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }

    public static int hashString(Object value, int acc, int mult) {
        return (acc + value.hashCode()) * mult;
    }

    public static int mixLong(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }

    public static int mixString(Object value, int acc, int mult) {
        return (acc + value.hashCode()) * mult;
    }
}
