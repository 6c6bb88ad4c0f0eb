/*
 * Holds the five arguments of one ActionChip call as plain Objects and, when invoked with a
 * composer, calls ActionChip again with them cast back to their types.
 */
package app.vpn.ui;

import kotlin.jvm.functions.Function0;
import runtime.ComposerImpl;

/**
 * Restart block of HomeScreenKt.ActionChip: draws it again with the arguments it was given.
 */
public final class ActionChipFactory implements H5.Function2 {
    private final Object text;
    private final Object icon;
    private final Object desc;
    private final Object onClick;
    private final int changed;

    public ActionChipFactory(Object text, Object icon, Object desc, Object onClick, int changed) {
        this.text = text;
        this.icon = icon;
        this.desc = desc;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // flags is never read; changed is sent with its lowest bit set, so 4 becomes 5 and 5 stays
        // 5, before passing through F0.c_2.B.
        HomeScreenKt.ActionChip((String) this.text, (IconSet) this.icon, (String) this.desc, (Function0) this.onClick, (ComposerImpl) composer, F0.c_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
