package app.tv;

import app.vpn.ui.IconSet;

/**
 * One entry of a TV menu row: its icon and its label.
 */
public final class TvMenuItem {
    public final IconSet icon;
    public final String label;

    public TvMenuItem(IconSet icon, String label) {
        this.icon = icon;
        this.label = label;
    }
}
