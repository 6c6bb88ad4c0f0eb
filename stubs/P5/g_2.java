// Adapter: P5.g_2 is kotlin.sequences.FilteringSequence (sequence, sendWhen, predicate). The real class is final, so
// this forwards to one.
package P5;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

public final class g_2 implements Sequence {
    private final FilteringSequence filtering;

    public g_2(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.filtering = new FilteringSequence(sequence, sendWhen, predicate);
    }

    @Override
    public Iterator iterator() {
        return filtering.iterator();
    }
}
