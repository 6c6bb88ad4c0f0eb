// Stand-in for androidx.emoji2.text.flatbuffer.MetadataItem (emoji2, not served by any registry here) under the R8
// name r2.c_2: a flatbuffer table; W = its position, Z = its buffer, a = the offset of a field (0 when absent).
package r2;

import java.nio.ByteBuffer;

public class c_2 {
    public int W;
    public ByteBuffer Z;

    public int a(int vtableOffset) {
        int vtable = W - Z.getInt(W);
        return vtableOffset < Z.getShort(vtable) ? Z.getShort(vtable + vtableOffset) : 0;
    }
}
