// Adapter: Q5.o_2 is kotlin.text.StringsKt (R8-merged facade): D0 = chunked, E0 = contains(text, ignoreCase),
// F0 = contains(char), K0 = indexOf(char; mask of the defaults), N0 = isBlank, Q0 = lineSequence,
// S0 = padStart with '0', T0 = removePrefix, U0 = removeSuffix, W0 = reversed, X0 = split(chars; mask of the
// defaults), a1 = substringAfter(char, missing), c1 = substringAfterLast(char, missing), d1 = substringBefore(char), f1 = substringBefore('|'),
// g1 = take, h1 = trim, i1 = trim(chars), k1 = trimEnd(chars).
package Q5;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    public static List D0(CharSequence text, int size) {
        return StringsKt.chunked(text, size);
    }

    public static boolean E0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean F0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /**
     * Only the mask bit of value 2 is read. With it set, the search starts at 0, which is Kotlin's
     * default startIndex. ignoreCase is always false, which is also Kotlin's default.
     */
    public static int K0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean N0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static Sequence Q0(CharSequence text) {
        return StringsKt.lineSequence(text);
    }

    public static String S0(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }

    public static String T0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String U0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static CharSequence W0(CharSequence text) {
        return StringsKt.reversed(text);
    }

    /**
     * The mask is ignored, and ignoreCase false and limit 0 are always passed. These are the
     * defaults of Kotlin's split, so a caller can reach no other case setting or limit through
     * this.
     */
    public static List X0(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String a1(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String c1(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static String d1(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String f1(String text) {
        return StringsKt.substringBefore(text, '|', text);
    }

    public static String g1(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static CharSequence h1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String i1(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    public static String k1(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
