// Stand-in for Version.ECBlocks of ZXing's Data Matrix decoder (com.google.zxing.datamatrix.decoder), copied into app.barcode.TaggedWrapper: ecCodewords and the block groups (blockGroups, BlockInfo[]).
package app.screen;

public final class DurationFormat {
    public int ecCodewords;
    public Object blockGroups;
}
