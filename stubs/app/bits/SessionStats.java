// Adapter: app.bits.SessionStats is ZXing's com.google.zxing.common.BitSource (readBits, available; byteOffset and
// bitOffset are its getters, kept as fields after each read).
package app.bits;

import com.google.zxing.common.BitSource;

public final class SessionStats {
    private final BitSource source;
    public int byteOffset;
    public int bitOffset;

    public SessionStats(byte[] bytes) {
        this.source = new BitSource(bytes);
    }

    public int readBits(int numBits) {
        int value = this.source.readBits(numBits);
        this.byteOffset = this.source.getByteOffset();
        this.bitOffset = this.source.getBitOffset();
        return value;
    }

    public int available() {
        return this.source.available();
    }
}
