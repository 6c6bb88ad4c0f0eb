// Adapter: N5.IntRange is kotlin.ranges.IntRange under its real name (see N5.d_2).
package N5;

public final class IntRange extends d_2 {
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(getFirst(), getLast(), getStep());
    }
}
