/*
 * Redraws LinkList.AgreementDialog when its restart block runs, with the three callbacks and the
 * change flags captured at construction.
 */
package app.common;

import app.vpn.ui.LinkList;

/**
 * Restart block of LinkList.AgreementDialog: draws it again with the arguments it was given.
 */
public final class GroupRestart implements H5.Function2 {
    private final Object onAgree;
    private final Object onOpenLink;
    private final Object onDismiss;
    private final int changed;
    private final int kind;

    public GroupRestart(Object onAgree, Object onOpenLink, Object onDismiss, int changed, int kind) {
        this.onAgree = onAgree;
        this.onOpenLink = onOpenLink;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The stored callbacks are cast back to the types AgreementDialog takes, and the low bit
        // of changed is set before the flags are passed on.
        LinkList.AgreementDialog((H5.a_2) this.onAgree, (H5.c_2) this.onOpenLink, (H5.a_2) this.onDismiss, (F0.q_2) composer, F0.c_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
