// Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer (emoji2, not served by any registry here) under the R8
// name q2.u_2: one entry of a metadata repo (its source holds the r2.b_2 list); b = getMetadataItem, the entry's
// table in the list's vector (field 6).
package q2;

public class u_2 {
    public final app.tracker.KeyedCipherState a;
    public final int b;

    public u_2(app.tracker.KeyedCipherState repo, int index) {
        this.a = repo;
        this.b = index;
    }

    public r2.c_2 b() {
        r2.b_2 list = (r2.b_2) a.source;
        r2.c_2 item = new r2.c_2();
        int offset = list.a(6);
        if (offset != 0) {
            int vector = list.W + offset;
            vector += list.Z.getInt(vector);
            int element = vector + 4 + b * 4;
            item.W = element + list.Z.getInt(element);
            item.Z = list.Z;
        }
        return item;
    }
}
