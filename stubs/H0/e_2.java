// Stand-in for androidx.compose.runtime.collection.MutableVector (Compose runtime) under the name H0.e_2: W = the
// items, Y = the size, b = add, d = addAll at an index, h = clear.
package H0;

import java.util.Arrays;

public final class e_2 {
    public Object[] W;
    public int Y;

    public e_2(Object[] content) {
        this.W = content;
    }

    private void ensureCapacity(int capacity) {
        if (W.length < capacity) {
            W = Arrays.copyOf(W, Math.max(capacity, W.length * 2));
        }
    }

    public boolean b(Object element) {
        ensureCapacity(Y + 1);
        W[Y++] = element;
        return true;
    }

    public boolean d(int index, e_2 elements) {
        if (elements.Y == 0) {
            return false;
        }
        ensureCapacity(Y + elements.Y);
        System.arraycopy(W, index, W, index + elements.Y, Y - index);
        System.arraycopy(elements.W, 0, W, index, elements.Y);
        Y += elements.Y;
        return true;
    }

    public void h() {
        Arrays.fill(W, 0, Y, null);
        Y = 0;
    }
}
