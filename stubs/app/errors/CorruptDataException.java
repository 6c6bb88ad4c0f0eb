// Stand-in for com.google.zxing.ChecksumException (final in ZXing) under the name app.errors.CorruptDataException:
// the shared instance getInstance returns.
package app.errors;

public final class CorruptDataException extends Exception {
    private static final CorruptDataException INSTANCE = new CorruptDataException();

    public static CorruptDataException getInstance() {
        return INSTANCE;
    }
}
