// Stand-in for com.google.zxing.common.reedsolomon.ReedSolomonException (final in ZXing) under the name
// app.ecc.CorrectionException.
package app.ecc;

public final class CorrectionException extends Exception {
    public CorrectionException(String message) {
        super(message);
    }
}
