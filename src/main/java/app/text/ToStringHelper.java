package app.text;

/**
 * The app's toString outlines (R8 merged these steps of its data classes' generated methods):
 * a hash step adds a value's hash to the running hash and multiplies it by 31; a toString step
 * appends the last value and the closing text.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String appendValue(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
