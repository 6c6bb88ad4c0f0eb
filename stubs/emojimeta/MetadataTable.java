// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList (emoji2's FlatBuffers table, not served by any registry
// here) under the name emojimeta.MetadataTable: the buffer and the table's offsets.
package emojimeta;

public final class MetadataTable {
    public Object buffer;
    public int offset;
    public int vtableOffset;
    public int vtableSize;
}
