package app.support;

import java.util.List;

/**
 * Shared steps of the data classes' hashCode and toString: a hash step adds one field's hash to the running
 * hash and multiplies by the factor; a text step appends the last field and the closing text.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int mixLong(int h, int m, long v) {
        return (h + Long.hashCode(v)) * m;
    }

    public static int mixString(String v, int h, int m) {
        return (v.hashCode() + h) * m;
    }

    public static int mixList(List v, int h, int m) {
        return (v.hashCode() + h) * m;
    }

    public static int mixList(Object value, int acc, int mult) {
        return (acc + value.hashCode()) * mult;
    }

    public static int mixString(Object value, int acc, int mult) {
        return (acc + value.hashCode()) * mult;
    }}
