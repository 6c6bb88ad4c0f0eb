package support;

/**
 * The app's hashCode/toString outlines (R8 merged these steps of its data classes' generated methods):
 * a hash step adds a value's hash to the running hash and multiplies it by 31; a toString step
 * appends the last value and the closing text.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static String appendAndToString(StringBuilder sb, Object value, char tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static int hashBoolean(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    public static int hashInt(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }

    public static int mixInt(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }
}
