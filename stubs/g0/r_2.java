// Stand-in for androidx.collection.LongSparseArray (androidx.collection, not served by any registry here) under the
// name g0.r_2: X = keys (sorted), Y = values, Z = size; b = put, c = remove (the slot takes g0.s_2.a).
package g0;

import java.util.Arrays;

public class r_2 {
    public long[] X;
    public Object[] Y;
    public int Z;

    public r_2(int initialCapacity) {
        int capacity = Math.max(initialCapacity, 1);
        X = new long[capacity];
        Y = new Object[capacity];
    }

    /** The default-argument form: initial capacity 10. */
    public r_2(Object defaultMarker) {
        this(10);
    }

    public void b(long key, Object value) {
        int index = h0.a_2.b(X, Z, key);
        if (index >= 0) {
            Y[index] = value;
            return;
        }
        index = ~index;
        if (index < Z && Y[index] == s_2.a) {
            X[index] = key;
            Y[index] = value;
            return;
        }
        if (Z >= X.length) {
            int capacity = X.length * 2;
            X = Arrays.copyOf(X, capacity);
            Y = Arrays.copyOf(Y, capacity);
        }
        System.arraycopy(X, index, X, index + 1, Z - index);
        System.arraycopy(Y, index, Y, index + 1, Z - index);
        X[index] = key;
        Y[index] = value;
        Z++;
    }

    public void c(long key) {
        int index = h0.a_2.b(X, Z, key);
        if (index >= 0 && Y[index] != s_2.a) {
            Y[index] = s_2.a;
        }
    }
}
