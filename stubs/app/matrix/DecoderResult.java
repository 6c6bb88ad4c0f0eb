// Adapter: app.matrix.DecoderResult is ZXing's com.google.zxing.common.DecoderResult (final there): the real result,
// with the corrected error count as a field.
package app.matrix;

import java.util.List;

public final class DecoderResult {
    public final com.google.zxing.common.DecoderResult result;
    public int errorsCorrected;

    public DecoderResult(byte[] rawBytes, String text, List<byte[]> byteSegments, String ecLevel, int saSequence, int saParity, int symbologyModifier) {
        this.result = new com.google.zxing.common.DecoderResult(rawBytes, text, byteSegments, ecLevel, saSequence, saParity, symbologyModifier);
    }
}
