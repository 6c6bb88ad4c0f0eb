/*
 * Holds a title, an icon and a click action, and on each k call draws them with one of two
 * HomeScreenKt functions chosen by classId.
 */
package app.vpn.ui;

public final class IconTextContent implements H5.e_2 {
    public final int classId;
    public final String title;
    public final IconSet icon;
    public final H5.a_2 onClick;
    public final int changed;

    public IconTextContent(String title, IconSet icon, H5.a_2 onClick, int changed, int i) {
        this.classId = i;
        this.title = title;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                // classId 0 calls drawIconCard and any other value calls drawIconButton. Both pass
                // F0.c_2.B(changed | 1), so changed 0 gives B(1) and changed 6 gives B(7).
                HomeScreenKt.drawIconCard(this.title, this.icon, this.onClick, (F0.q_2) obj, F0.c_2.B(this.changed | 1));
                return t5.z_2.a;
            default:
                HomeScreenKt.drawIconButton(this.title, this.icon, this.onClick, (F0.q_2) obj, F0.c_2.B(this.changed | 1));
                return t5.z_2.a;
        }
    }
}
