// Stand-in for the classes R8 merged under the name app.common.ToolBox: ZXing's Data Matrix decoder (com.google.zxing.datamatrix.decoder), copied into app.barcode.TaggedWrapper (BitMatrixParser: extra = the
// version, primary = the mapping matrix, secondary = the read-mapping matrix; readModule, readUtah), its
// ECIStringBuilder (primary = the current text, secondary = the result; append, appendCode, prepareSuffix) and the
// Compose draw scope (transform, size, setSize). Nothing builds a TaggedWrapper, so this copy is not run; its logic is not copied.
package app.common;

import app.drawing.TwoByteVirtualProtocol;
import app.matrix.BitMatrix;

public final class ToolBox {
    public Object extra;
    public Object primary;
    public Object secondary;

    public ToolBox(BitMatrix matrix) {
        throw new UnsupportedOperationException();
    }

    public ToolBox(int capacity) {
        throw new UnsupportedOperationException();
    }

    public boolean readModule(int row, int column, int numRows, int numColumns) {
        throw new UnsupportedOperationException();
    }

    public int readUtah(int row, int column, int numRows, int numColumns) {
        throw new UnsupportedOperationException();
    }

    public void append(char c) {
        throw new UnsupportedOperationException();
    }

    public void appendCode(int value) {
        throw new UnsupportedOperationException();
    }

    public void prepareSuffix() {
        throw new UnsupportedOperationException();
    }

    public TwoByteVirtualProtocol transform() {
        throw new UnsupportedOperationException();
    }

    public long size() {
        throw new UnsupportedOperationException();
    }

    public void setSize(long size) {
        throw new UnsupportedOperationException();
    }
}
