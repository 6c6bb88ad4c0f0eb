/*
 * A two-argument H5.e_2 callback that draws CommonUtils.IconTile using the captured icon, text
 * color and background color.
 */
package app.vpn.ui;

import app.util.CommonUtils;

public final class StyledTextRenderer implements H5.e_2 {
    public final IconSet icon;
    public final long textColor;
    public final long backgroundColor;

    public StyledTextRenderer(IconSet icon, long textColor, long backgroundColor) {
        this.icon = icon;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        F0.q_2 $composer = (F0.q_2) composer;
        // Skips when the low two bits of changed equal 2 and B() allows it: 2 or 6 can skip, while
        // 3 always redraws.
        if ((((Number) changed).intValue() & 3) == 2 && $composer.B()) {
            $composer.R();
        } else {
            long textColor = this.textColor;
            long backgroundColor = this.backgroundColor;
            CommonUtils.IconTile(this.icon, null, textColor, backgroundColor, $composer, 0, 2);
        }
        return t5.z_2.a;
    }
}
