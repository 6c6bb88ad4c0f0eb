/*
 * Keeps the title, value, monospaced flag and modifier that an InfoRow call received, and repeats
 * that call on each invoke with the composer passed in. invoke's second argument is not read, and
 * kotlin.Unit is returned.
 */
package app.vpn.ui;

import runtime.ComposerImpl;
import ui.Modifier;

/**
 * Restart block of HomeScreenKt.InfoRow: draws it again with the arguments it was given.
 */
public final class NetworkProbeFactory implements H5.Function2 {
    private final Object title;
    private final Object value;
    private final Object monospaced;
    private final Object modifier;
    private final int changed;
    private final int kind;

    public NetworkProbeFactory(Object title, Object value, Object monospaced, Object modifier, int changed, int kind) {
        this.title = title;
        this.value = value;
        this.monospaced = monospaced;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed is handed on with its lowest bit set, so a stored 4 reaches InfoRow as 5, and a
        // stored 5 stays 5.
        HomeScreenKt.InfoRow((String) this.title, (String) this.value, (Boolean) this.monospaced, (Modifier) this.modifier, (ComposerImpl) composer, F0.c_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
