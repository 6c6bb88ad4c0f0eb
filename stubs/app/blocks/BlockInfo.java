// Stand-in for Version.ECB of ZXing's Data Matrix decoder (com.google.zxing.datamatrix.decoder), copied into app.barcode.TaggedWrapper: how many blocks and their data codewords.
package app.blocks;

public final class BlockInfo {
    public int count;
    public int dataCodewords;
}
