/*
 * Stores every argument of a CommonUtils.BracketPanel call, and when k is invoked with a composer
 * it calls BracketPanel again with the same values. Only the flags are derived: the stored changed
 * value with bit 0 set goes through F0.c_2.B, followed by a literal 0 and the stored defaults.
 */
package app.vpn.ui;

import app.util.CommonUtils;

// Composable restart lambda for the bracket gauge.
public final class ParamRenderer implements H5.e_2 {
    public final R0.p_2 modifier;
    public final N0.e_2 content;
    public final boolean flags;
    public final Long count;
    public final boolean enabled;
    public final AccentPalette highlight;
    public final String label;
    public final float level;
    public final AccentPalette selected;
    public final String size;
    public final int changed;
    public final int defaults;

    /**
     * Parameters map to fields in call order: str becomes label, str2 becomes size, the first
     * AccentPalette becomes selected and the second becomes highlight.
     */
    public ParamRenderer(R0.p_2 modifier, String str, String str2, AccentPalette accentPalette, float f, AccentPalette accentPalette2, boolean z, Long l, boolean z2, N0.e_2 composableLambda, int i2, int i3) {
        this.modifier = modifier;
        this.label = str;
        this.size = str2;
        this.selected = accentPalette;
        this.level = f;
        this.highlight = accentPalette2;
        this.enabled = z;
        this.count = l;
        this.flags = z2;
        this.content = composableLambda;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Number) obj2).intValue();
        // Example: changed 6 becomes 6 | 1 = 7 before F0.c_2.B, while a value that already has bit
        // 0 set passes through the OR unchanged.
        final int updatedChanged = F0.c_2.B(this.changed | 1);
        CommonUtils.BracketPanel(this.modifier, this.label, this.size, this.selected, this.level, this.highlight, this.enabled, this.count, this.flags, this.content, composer, updatedChanged, 0, this.defaults);
        return t5.z_2.a;
    }
}
