package strings;

/**
 * Shared steps of the data classes' hashCode and toString: a hash step adds one field's hash to the running
 * hash and multiplies by the factor; a text step appends the last field and the closing text.
 */
public final class StringBuilderKt {
    private StringBuilderKt() {
    }

    public static String appendLongAndString(long value, String end, StringBuilder sb) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
