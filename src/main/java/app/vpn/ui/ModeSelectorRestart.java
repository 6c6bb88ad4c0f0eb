/*
 * Holds the seven values a modeSelector call received, each typed as Object, and replays that call
 * whenever invoke runs. invoke casts each value back to its parameter type, passes on the composer
 * it is given, ignores its second argument and returns kotlin.Unit.
 */
package app.vpn.ui;

import app.settings.RoutingMode;

/**
 * Restart block of HomeScreenKt.modeSelector: draws it again with the arguments it was given.
 */
public final class ModeSelectorRestart implements H5.Function2 {
    private final Object mode;
    private final Object appCount;
    private final Object enabled;
    private final Object onSelect;
    private final Object onOpenRoutes;
    private final Object sitesOnly;
    private final int changed;

    public ModeSelectorRestart(Object mode, Object appCount, Object enabled, Object onSelect, Object onOpenRoutes, Object sitesOnly, int changed) {
        this.mode = mode;
        this.appCount = appCount;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onOpenRoutes = onOpenRoutes;
        this.sitesOnly = sitesOnly;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The casts follow modeSelector's parameter order, so a value of any other type fails here
        // with ClassCastException. changed is handed on with its lowest bit set.
        HomeScreenKt.modeSelector((RoutingMode) this.mode, (Integer) this.appCount, (Boolean) this.enabled, (H5.c_2) this.onSelect, (H5.a_2) this.onOpenRoutes, (Boolean) this.sitesOnly, (F0.q_2) composer, F0.c_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
