/*
 * Captures ten values and two masks for a ComposeComponentsKt.use call and replays it each time k
 * runs. The composition comes from k's first argument, and the second is ignored.
 */
package app.tv;

public final class ScreenContent2 implements H5.e_2 {
    public final R0.p_2 clickHandler;
    public final W0.s_2 textStyle;
    public final float borderWidth;
    public final long color;
    public final H5.a_2 onLongClick;
    public final float elevation;
    public final H5.a_2 onClick;
    public final boolean enabled;
    public final int changedFlags;
    public final H5.a_2 onFocus;
    public final N0.e_2 content;
    public final int changed;

    /**
     * The fields are declared in a different order from this constructor. The constructor and the
     * call in k share one order, and that call's order is the one that must match use's
     * parameters.
     */
    public ScreenContent2(H5.a_2 onClick, R0.p_2 clickHandler, float elevation, boolean enabled, W0.s_2 textStyle, float borderWidth, long color, H5.a_2 onLongClick, H5.a_2 onFocus, N0.e_2 content, int changed, int changedFlags) {
        this.onClick = onClick;
        this.clickHandler = clickHandler;
        this.elevation = elevation;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.borderWidth = borderWidth;
        this.color = color;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        F0.q_2 composition = (F0.q_2) p1;
        // changed is ORed with 1 before F0.c_2.B, and changedFlags is passed unchanged.
        ComposeComponentsKt.use(onClick, clickHandler, elevation, enabled, textStyle, borderWidth, color, onLongClick, onFocus, content, composition, F0.c_2.B(changed | 1), changedFlags);
        return t5.z_2.a;
    }
}
