// Stand-in for Version of ZXing's Data Matrix decoder (com.google.zxing.datamatrix.decoder), copied into app.barcode.TaggedWrapper: its number, total codewords and error-correction blocks.
package app.datamatrix;

import app.screen.DurationFormat;

public final class DecodeParams {
    public int number;
    public int totalCodewords;
    public DurationFormat blocks;
}
