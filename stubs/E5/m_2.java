// Adapter: E5.m_2 is the sequence Iterable.asSequence() makes (R8 merged such small sequence classes, so a kind number
// comes first; the code uses kind 4): it iterates the source collection.
package E5;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class m_2 implements Sequence {
    private final Iterable source;

    public m_2(int kind, Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
