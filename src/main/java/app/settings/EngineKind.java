package app.settings;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import kotlin.jvm.functions.Function3;

/**
 * Reads one protobuf message from a byte array. accept and decode walk the fields in order and
 * hand each field number and wire type to the visitor, which reads or skips the value.
 */
public final class EngineKind {
    public final byte[] bytes;
    public int pos;

    public EngineKind(byte[] bytes) {
        this.bytes = bytes;
    }

    public final long readVarint() {
        long value = 0;
        // At most ten bytes make a 64-bit varint.
        for (int shift = 0; shift < 64; shift += 7) {
            if (this.pos >= this.bytes.length) {
                throw new IllegalStateException("truncated varint");
            }
            byte b = this.bytes[this.pos++];
            value |= ((long) (b & 0x7f)) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IllegalStateException("malformed varint");
    }

    public final byte[] readBytes() {
        long length = readVarint();
        if (length < 0 || length > this.bytes.length - this.pos) {
            throw new IllegalStateException("truncated field");
        }
        byte[] out = Arrays.copyOfRange(this.bytes, this.pos, this.pos + (int) length);
        this.pos += (int) length;
        return out;
    }

    public final String readString() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    /** Skips one value of the given wire type: 0 varint, 1 fixed64, 2 length-delimited, 5 fixed32. */
    public final void skip(int wireType) {
        switch (wireType) {
            case 0:
                readVarint();
                return;
            case 1:
                advance(8);
                return;
            case 2:
                readBytes();
                return;
            case 5:
                advance(4);
                return;
            default:
                throw new IllegalStateException("unsupported wire type " + wireType);
        }
    }

    private void advance(int count) {
        if (count > this.bytes.length - this.pos) {
            throw new IllegalStateException("truncated field");
        }
        this.pos += count;
    }

    /** Calls visitor(fieldNumber, wireType, this) for every field until the end of the bytes. */
    public final void accept(Function3 visitor) {
        while (this.pos < this.bytes.length) {
            long tag = readVarint();
            visitor.invoke(Integer.valueOf((int) (tag >>> 3)), Integer.valueOf((int) (tag & 7)), this);
        }
    }

    public final void decode(Function3 visitor) {
        accept(visitor);
    }
}
