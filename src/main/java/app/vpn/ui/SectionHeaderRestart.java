package app.vpn.ui;

/**
 * Restart block of LinkList.SectionHeader: draws it again with the arguments it was given.
 */
public final class SectionHeaderRestart implements H5.Function2 {
    private final int changed;
    private final int kind;
    private final Object title;
    private final Object subtitle;

    public SectionHeaderRestart(int changed, int kind, Object title, Object subtitle) {
        this.changed = changed;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        LinkList.SectionHeader((String) this.title, (String) this.subtitle, (F0.q_2) composer, F0.c_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
