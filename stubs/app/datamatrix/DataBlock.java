// Stand-in for DataBlock of ZXing's Data Matrix decoder (com.google.zxing.datamatrix.decoder), copied into app.barcode.TaggedWrapper: the codewords of one block and how many of them are data.
package app.datamatrix;

public final class DataBlock {
    public final byte[] codewords;
    public final int dataCount;

    public DataBlock(byte[] codewords, int dataCount) {
        this.codewords = codewords;
        this.dataCount = dataCount;
    }
}
