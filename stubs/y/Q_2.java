// Stand-in for okio's checkOffsetAndCount (okio.-SegmentedByteString, internal in okio) under the R8 name y.Q_2:
// b = checkOffsetAndCount(size, offset, byteCount).
package y;

public final class Q_2 {
    private Q_2() {
    }

    public static void b(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
