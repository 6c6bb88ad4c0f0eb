// Stand-in for androidx.emoji2.text.MetadataRepo.Node (emoji2, not served by any registry here) under the R8 name
// q2.r_2: a = put(metadata, start, end). It keeps the entries put, not a codepoint trie.
package q2;

import java.util.ArrayList;
import java.util.List;

public class r_2 {
    public final List<u_2> entries;

    public r_2(int defaultChildrenSize) {
        this.entries = new ArrayList<>(defaultChildrenSize);
    }

    public void a(u_2 metadata, int start, int end) {
        entries.add(metadata);
    }
}
