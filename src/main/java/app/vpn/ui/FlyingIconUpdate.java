/*
 * Keeps the item, offset, finish callback and changed flags of one
 * RoutingScreens.ReorderableRuleItem call so that call can be made again; invoke ignores its flags
 * argument.
 */
package app.vpn.ui;

/**
 * Restart block of RoutingScreens.ReorderableRuleItem: draws it again with the arguments it was
 * given.
 */
public final class FlyingIconUpdate implements H5.Function2 {
    private final Object item;
    private final Object offset;
    private final Object onFinished;
    private final int changed;

    public FlyingIconUpdate(Object item, Object offset, Object onFinished, int changed) {
        this.item = item;
        this.offset = offset;
        this.onFinished = onFinished;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Each stored Object is cast back to its parameter type, and changed gets its lowest bit
        // set first.
        RoutingScreens.ReorderableRuleItem((Flight) this.item, (Long) this.offset, (H5.a_2) this.onFinished, (F0.q_2) composer, F0.c_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
