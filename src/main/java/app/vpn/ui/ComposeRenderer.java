/*
 * Adapts AppSupport.renderIcon to a two-argument callback, replaying the icon set, colour,
 * modifier and alpha captured at construction each time it runs.
 */
package app.vpn.ui;

import app.camera.quirks.AppSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderer implements H5.Function2 {

    public final IconSet shape;
    public final long color;
    public final R0.p_2 modifier;
    public final float alpha;
    public final int flags;
    public final int contentFlags;

    public ComposeRenderer(IconSet shape, long color, R0.p_2 modifier, float alpha, int flags, int contentFlags) {
        this.shape = shape;
        this.color = color;
        this.modifier = modifier;
        this.alpha = alpha;
        this.flags = flags;
        this.contentFlags = contentFlags;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        IconSet iconSet = shape;
        long j = color;
        R0.p_2 iconModifier = modifier;
        float iconAlpha = alpha;
        // Only the first argument is used, as the composer; the second is ignored, and flags goes
        // through F0.c_2.B with its lowest bit set, so flags = 6 becomes 7.
        AppSupport.renderIcon(
                iconSet,
                j,
                iconModifier,
                iconAlpha,
                (F0.q_2) obj,
                F0.c_2.B(flags | 1),
                contentFlags
        );
        return Unit.INSTANCE;
    }
}
