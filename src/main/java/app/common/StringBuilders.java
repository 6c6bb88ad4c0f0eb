package app.common;

/**
 * Shared last step of the data classes' toString: appends the last field and the closing text.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendBool(StringBuilder sb, boolean value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
