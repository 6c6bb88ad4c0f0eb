package strings;

/**
 * Last step of the generated toString of the API models: appends the final boolean field and the
 * closing text.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendBooleanAndClose(StringBuilder sb, boolean value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }}
