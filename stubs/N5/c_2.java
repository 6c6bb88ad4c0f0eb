// Adapter: N5.c_2 is kotlin.ranges.IntProgressionIterator (Y = hasNext, a = nextInt). The real one is final, so this
// steps the same way.
package N5;

import java.util.NoSuchElementException;

public class c_2 extends kotlin.collections.IntIterator {
    private final int step;
    private final int finalElement;
    public boolean Y;
    private int next;

    public c_2(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.Y = step > 0 ? first <= last : first >= last;
        this.next = Y ? first : last;
    }

    @Override
    public boolean hasNext() {
        return Y;
    }

    public int a() {
        return nextInt();
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!Y) {
                throw new NoSuchElementException();
            }
            Y = false;
        } else {
            next += step;
        }
        return value;
    }
}
