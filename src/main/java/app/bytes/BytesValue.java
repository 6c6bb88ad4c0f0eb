/*
 * Holds its own copy of a byte array and compares and hashes it by content, so two instances with
 * the same bytes are equal, while toString shows the bytes through ByteEncoding.encode.
 */
package app.bytes;

import encoding.ByteEncoding;

import java.util.Arrays;

public final class BytesValue {
    public final byte[] bytes;

    public BytesValue(byte[] data, int size) {
        bytes = new byte[size];
        // Copies only the first size bytes of data, so a size larger than data.length makes
        // arraycopy throw.
        System.arraycopy(data, 0, this.bytes, 0, size);
    }

    public static BytesValue wrap(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new BytesValue(data, data.length);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BytesValue)) return false;
        return Arrays.equals(((BytesValue) o).bytes, bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public final String toString() {
        return "Bytes(" + ByteEncoding.encode(bytes) + ")";
    }
}
