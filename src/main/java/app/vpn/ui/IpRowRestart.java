/*
 * Holds the texts, the click action and the changed flags of one HomeScreenKt.drawIpRow call and
 * makes that call again when invoked with a composer.
 */
package app.vpn.ui;

import functions.Action;
import runtime.GroupComposer;

/**
 * Restart block of HomeScreenKt.drawIpRow: draws it again with the arguments it was given.
 */
public final class IpRowRestart implements H5.Function2 {
    private final Object leadingText;
    private final Object label;
    private final Object ip;
    private final Object hostname;
    private final Object onClick;
    private final int changed;

    public IpRowRestart(Object leadingText, Object label, Object ip, Object hostname, Object onClick, int changed) {
        this.leadingText = leadingText;
        this.label = label;
        this.ip = ip;
        this.hostname = hostname;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer is cast to GroupComposer and the click to functions.Action, the types
        // drawIpRow takes; changed goes with its lowest bit set.
        HomeScreenKt.drawIpRow((String) this.leadingText, (String) this.label, (String) this.ip, (String) this.hostname, (Action) this.onClick, (GroupComposer) composer, F0.c_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
