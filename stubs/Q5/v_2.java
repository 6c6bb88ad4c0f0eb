// Adapter: Q5.v_2 is kotlin.text.StringsKt's JVM part (R8-merged facade): A0 = startsWith(ignoreCase),
// B0 = toIntOrNull, C0 = toLongOrNull, s0 = endsWith, t0 = equals ignoring case, x0 = replace(char),
// y0 = replace(text).
package Q5;

import kotlin.text.StringsKt;

/**
 * Forwards string tests and conversions to Kotlin's StringsKt and fixes case sensitivity per
 * method: s0, x0 and y0 match case exactly, and t0 ignores it.
 */
public final class v_2 {
    private v_2() {
    }

    public static boolean A0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer B0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long C0(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static boolean s0(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean t0(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static String x0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String y0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
