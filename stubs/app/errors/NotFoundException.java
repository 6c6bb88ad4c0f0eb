// Stand-in for com.google.zxing.NotFoundException (final in ZXing) under the name app.errors.NotFoundException: the
// shared instance getInstance returns.
package app.errors;

public final class NotFoundException extends Exception {
    private static final NotFoundException INSTANCE = new NotFoundException();

    public static NotFoundException getInstance() {
        return INSTANCE;
    }
}
