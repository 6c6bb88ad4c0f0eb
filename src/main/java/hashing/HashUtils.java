package hashing;

/**
 * Shared steps of the data classes' hashCode and toString: a hash step adds one field's hash to the running
 * hash and multiplies by the factor; a text step appends the last field and the closing text.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mixInt(int v, int h, int m) {
        return (Integer.hashCode(v) + h) * m;
    }

    public static int mix(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static int combineBoolean(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static int mixBoolean(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static int combineWithBoolean(int h, int m, boolean v) {
        return (h + Boolean.hashCode(v)) * m;
    }

    public static String appendIntAndString(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static int mixInt(Object value, int acc, int mult) {
        return (acc + value.hashCode()) * mult;
    }

    /** The composer step of a layout node: remember the compound key hash and set it on the node (f.d_2.t). */
    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        f.d_2.t(hash, composer, value, setter);
    }
}
