/*
 * Keeps the arguments of one StatusLogo call: status, highlight, size, click switch and click
 * action. It calls StatusLogo again with them, cast back to their types, whenever it is invoked
 * with a composer.
 */
package app.vpn.ui;

import kotlin.jvm.functions.Function0;
import runtime.ComposerImpl;

/**
 * Restart block of HomeScreenKt.StatusLogo: draws it again with the arguments it was given.
 */
public final class ConnectionStatusHolder implements H5.Function2 {
    private final Object connectionStatus;
    private final Object highlighted;
    private final Object size;
    private final Object clickEnabled;
    private final Object onClick;
    private final int changed;
    private final int defaults;

    public ConnectionStatusHolder(Object connectionStatus, Object highlighted, Object size, Object clickEnabled, Object onClick, int changed, int defaults) {
        this.connectionStatus = connectionStatus;
        this.highlighted = highlighted;
        this.size = size;
        this.clickEnabled = clickEnabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed is passed with bit 0 set (6 becomes 7) through F0.c_2.B, defaults is passed as
        // stored, and the flags argument plays no part.
        HomeScreenKt.StatusLogo((ConnectionStatus) this.connectionStatus, (Boolean) this.highlighted, (Float) this.size, (Boolean) this.clickEnabled, (Function0) this.onClick, (ComposerImpl) composer, F0.c_2.B(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
