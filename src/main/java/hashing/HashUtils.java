package hashing;

/**
 * The app's hashCode/toString outlines (R8 merged these steps of its data classes' generated methods):
 * a hash step adds a value's hash to the running hash and multiplies it by 31; a toString step
 * appends the last value and the closing text.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static String appendIntAndString(StringBuilder sb, int value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static int combineBoolean(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    public static int combineWithBoolean(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    public static int mix(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    public static int mixBoolean(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    public static int mixInt(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }

    public static int mixInt(Object value, int acc, int mult) {
        return (acc + value.hashCode()) * mult;
    }
}
