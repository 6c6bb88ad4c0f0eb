// Stand-in for Compose UI's LayoutNode child list (androidx.compose.ui.node, not served by any registry here) under
// the name nodelist.ChildList: content = the children.
package nodelist;

import java.util.AbstractList;
import java.util.ArrayList;

public final class ChildList extends AbstractList<Object> {
    public final ArrayList<Object> content = new ArrayList<>();

    @Override
    public Object get(int index) {
        return content.get(index);
    }

    @Override
    public int size() {
        return content.size();
    }
}
