/*
 * Keeps a list and a spacing for ComposeComponentsKt.verticalList and replays that call whenever k
 * runs, using k's first argument, cast to F0.q_2, as the composition.
 */
package app.tv;

import java.util.List;

public final class ListContent implements H5.e_2 {
    public final List items;
    public final float spacing;
    public final int changed;
    public final int changedFlags;

    public ListContent(List items, float spacing, int changed, int changedFlags) {
        this.items = items;
        this.spacing = spacing;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        F0.q_2 composition = (F0.q_2) p1;
        // changed is ORed with 1 before F0.c_2.B, and k's second argument is unused.
        ComposeComponentsKt.verticalList(items, spacing, composition, F0.c_2.B(changed | 1), changedFlags);
        return t5.z_2.a;
    }
}
