/*
 * Wraps one IconSet so it can be passed as a two-argument composable body.
 */
package app.vpn.ui;

import app.util.CommonUtils;

/**
 * A settings row's leading content: the icon in its tile.
 */
public final class IconTileContent implements H5.e_2 {
    public final IconSet icon;

    public IconTileContent(IconSet icon) {
        this.icon = icon;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        // When the lowest two bits of the changed flags equal 2 and composer.B() is true,
        // composer.R() runs and no tile is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            CommonUtils.IconTile(this.icon, null, 0L, 0L, composer, 6, 14);
        }
        return t5.z_2.a;
    }
}
