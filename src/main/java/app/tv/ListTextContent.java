/*
 * Stores a title, an item list and a click handler for ComposeComponentsKt.infoList, and repeats
 * that call each time k runs with k's first argument as the composition.
 */
package app.tv;

import java.util.List;

public final class ListTextContent implements H5.e_2 {
    public final String title;
    public final List items;
    public final R0.p_2 clickHandler;
    public final int changed;
    public final int changedFlags;

    public ListTextContent(String title, List items, R0.p_2 clickHandler, int changed, int changedFlags) {
        this.title = title;
        this.items = items;
        this.clickHandler = clickHandler;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        F0.q_2 composition = (F0.q_2) p1;
        // Only changed is ORed with 1 and sent through F0.c_2.B.
        ComposeComponentsKt.infoList(title, items, clickHandler, composition, F0.c_2.B(changed | 1), changedFlags);
        return t5.z_2.a;
    }
}
