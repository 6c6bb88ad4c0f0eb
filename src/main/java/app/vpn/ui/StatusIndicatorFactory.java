/*
 * Holds the arguments of one StatusIndicator call so that call can be made again. invoke casts
 * them back to their types and calls HomeScreenKt.StatusIndicator with the composer it is given.
 */
package app.vpn.ui;

import runtime.ComposerImpl;

/**
 * Restart block of HomeScreenKt.StatusIndicator: draws it again with the arguments it was given.
 */
public final class StatusIndicatorFactory implements H5.Function2 {
    private final Object connectionStatus;
    private final Object step;
    private final Object probeState;
    private final int changed;

    public StatusIndicatorFactory(Object connectionStatus, Object step, Object probeState, int changed) {
        this.connectionStatus = connectionStatus;
        this.step = step;
        this.probeState = probeState;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags passed on are the stored changed value with its lowest bit forced on, so 4
        // becomes 5.
        HomeScreenKt.StatusIndicator((ConnectionStatus) this.connectionStatus, (Integer) this.step, (N0.e_2) this.probeState, (ComposerImpl) composer, F0.c_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
