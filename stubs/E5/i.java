// Adapter: E5.i is a derived sequence of kotlin.sequences as R8 merged them (kind first): kind 6 is map (the real
// TransformingSequence over a Function1), kind 4 is sortedWith (the elements sorted by a Comparator).
package E5;

import java.util.Comparator;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class i implements Sequence {
    private final int kind;
    private final Sequence source;
    private final Object operation;

    public i(int kind, Sequence source, Object operation) {
        this.kind = kind;
        this.source = source;
        this.operation = operation;
    }

    @Override
    public Iterator iterator() {
        if (kind == 4) {
            return SequencesKt.sortedWith(source, (Comparator) operation).iterator();
        }
        return SequencesKt.map(source, (Function1) operation).iterator();
    }
}
