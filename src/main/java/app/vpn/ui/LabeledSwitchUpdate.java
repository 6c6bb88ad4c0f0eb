/*
 * Holds the checked state, label, toggle callback and changed flags of one
 * RoutingScreens.LabeledSwitch call and repeats it when invoked.
 */
package app.vpn.ui;

/**
 * Restart block of RoutingScreens.LabeledSwitch: draws it again with the arguments it was given.
 */
public final class LabeledSwitchUpdate implements H5.Function2 {
    private final Object checked;
    private final Object label;
    private final Object onToggle;
    private final int changed;

    public LabeledSwitchUpdate(Object checked, Object label, Object onToggle, int changed) {
        this.checked = checked;
        this.label = label;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is left unread; the stored changed value is sent with its lowest bit
        // set, through F0.c_2.B.
        RoutingScreens.LabeledSwitch((Boolean) this.checked, (String) this.label, (H5.a_2) this.onToggle, (F0.q_2) composer, F0.c_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
