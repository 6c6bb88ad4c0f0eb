/*
 * Keeps five arguments and the changed flags of one call, and on invoke repeats it: kind 2 goes to
 * SearchField, and any other kind goes to RoutingTabs. The fields are named for SearchField, and
 * RoutingTabs reads the same fields as other types.
 */
package app.vpn.ui;

import java.util.Map;

/**
 * Restart block of RoutingScreens.SearchField and RoutingScreens.RoutingTabs, chosen by kind:
 * draws the composable again with the arguments it was given.
 */
public final class SearchFieldUpdate implements H5.Function2 {
    private final Object value;
    private final Object modifier;
    private final Object onFocusChanged;
    private final Object onSearch;
    private final Object onChange;
    private final int changed;
    private final int kind;

    public SearchFieldUpdate(Object value, Object modifier, Object onFocusChanged, Object onSearch, Object onChange, int changed, int kind) {
        this.value = value;
        this.modifier = modifier;
        this.onFocusChanged = onFocusChanged;
        this.onSearch = onSearch;
        this.onChange = onChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 2:
                RoutingScreens.SearchField((String) this.value, (R0.p_2) this.modifier, (H5.c_2) this.onFocusChanged, (H5.a_2) this.onSearch, (H5.c_2) this.onChange, (F0.q_2) composer, F0.c_2.B(this.changed | 1));
                break;
            default:
                // For RoutingTabs, value holds an AppOffer, modifier and onFocusChanged hold Maps,
                // onSearch holds a no-argument H5.a_2, and onChange holds a one-argument H5.c_2.
                RoutingScreens.RoutingTabs((AppOffer) this.value, (Map) this.modifier, (Map) this.onFocusChanged, (H5.a_2) this.onSearch, (H5.c_2) this.onChange, (F0.q_2) composer, F0.c_2.B(this.changed | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
