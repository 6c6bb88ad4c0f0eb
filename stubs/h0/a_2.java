// Stand-in for androidx.collection.internal.ContainerHelpers (androidx.collection, not served by any registry here)
// under the name h0.a_2: b = binarySearch over the first size keys; a miss gives ~(insertion point).
package h0;

public final class a_2 {
    private a_2() {
    }

    public static int b(long[] keys, int size, long key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = keys[mid];
            if (midVal < key) {
                lo = mid + 1;
            } else if (midVal > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
