package hashutil;

/**
 * The app's hashCode/toString outlines (R8 merged these steps of its data classes' generated methods):
 * a hash step adds a value's hash to the running hash and multiplies it by 31; a toString step
 * appends the last value and the closing text.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }
}
