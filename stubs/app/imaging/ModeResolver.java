// Stand-in for R8's enum switch map of the Mode enum in ZXing's Data Matrix decoder (com.google.zxing.datamatrix.decoder), copied into app.barcode.TaggedWrapper, under the name app.imaging.ModeResolver: toIndex
// turns the decoder's mode number (1 = pad, 2 = ASCII, 3 = C40, 4 = text, 5 = ANSI X12, 6 = EDIFACT, 7 = base 256,
// 8 = ECI, as the ASCII latches set it) into the case the decoder switches on (2 = C40 ... 7 = ECI).
package app.imaging;

public final class ModeResolver {
    private ModeResolver() {
    }

    public static int toIndex(int mode) {
        return mode - 1;
    }
}
