/*
 * Keeps ten values and two masks for one ComposeComponentsKt.sectionCard call and replays it each
 * time k runs. k's first argument, cast to F0.q_2, is the composition, and its second argument is
 * ignored.
 */
package app.tv;

public final class FieldContent implements H5.e_2 {
    public final String title;
    public final R0.p_2 clickHandler;
    public final String subtitle;
    public final long color;
    public final boolean enabled;
    public final boolean selected;
    public final H5.e_2 content;
    public final H5.a_2 onClick;
    public final H5.a_2 onLongClick;
    public final H5.f_2 footer;
    public final int changed;
    public final int changedFlags;

    /**
     * Parameters arrive in the same order sectionCard takes them. Adding or reordering one means
     * changing the constructor, the fields and the call in k together.
     */
    public FieldContent(String title, R0.p_2 clickHandler, String subtitle, long color, boolean enabled, boolean selected, H5.e_2 content, H5.a_2 onClick, H5.a_2 onLongClick, H5.f_2 footer, int changed, int changedFlags) {
        this.title = title;
        this.clickHandler = clickHandler;
        this.subtitle = subtitle;
        this.color = color;
        this.enabled = enabled;
        this.selected = selected;
        this.content = content;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.footer = footer;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        F0.q_2 composition = (F0.q_2) p1;
        // changed is ORed with 1 before F0.c_2.B, and changedFlags is passed as stored.
        ComposeComponentsKt.sectionCard(title, clickHandler, subtitle, color, enabled, selected, content, onClick, onLongClick, footer, composition, F0.c_2.B(changed | 1), changedFlags);
        return t5.z_2.a;
    }
}
