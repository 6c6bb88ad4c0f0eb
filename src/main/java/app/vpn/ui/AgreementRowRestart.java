/*
 * Captures the four arguments of one AgreementRow call plus its changed bits, and calls
 * AgreementRow again with them whenever it is invoked with a composer.
 */
package app.vpn.ui;

/**
 * Restart block of LinkList.AgreementRow: draws it again with the arguments it was given.
 */
public final class AgreementRowRestart implements H5.Function2 {
    private final Object checked;
    private final Object focused;
    private final Object onCheckedChange;
    private final Object onMore;
    private final int changed;

    public AgreementRowRestart(Object checked, Object focused, Object onCheckedChange, Object onMore, int changed) {
        this.checked = checked;
        this.focused = focused;
        this.onCheckedChange = onCheckedChange;
        this.onMore = onMore;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // checked and focused are cast to Boolean. changed gets bit 0 set (2 becomes 3) before
        // F0.c_2.B, and flags is ignored.
        LinkList.AgreementRow((Boolean) this.checked, (Boolean) this.focused, (H5.c_2) this.onCheckedChange, (H5.a_2) this.onMore, (F0.q_2) composer, F0.c_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
