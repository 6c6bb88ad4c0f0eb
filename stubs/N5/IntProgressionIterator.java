// Adapter: N5.IntProgressionIterator is kotlin.ranges.IntProgressionIterator under its real name (see N5.c_2).
package N5;

public final class IntProgressionIterator extends c_2 {
    public IntProgressionIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
