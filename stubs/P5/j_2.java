// Adapter: P5.j_2 is kotlin.sequences.SequencesKt (R8-merged facade): V = firstOrNull, X = joinToString (mask of the
// defaults; R8's shorter form passes only the separator and the transform, prefix and postfix defaulted), a0 = toList.
package P5;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class j_2 {
    private j_2() {
    }

    public static Object V(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    public static String X(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return SequencesKt.joinToString(sequence, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String X(Sequence sequence, CharSequence separator, Function1 transform, int mask) {
        return X(sequence, separator, "", "", transform, mask);
    }

    public static List a0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
