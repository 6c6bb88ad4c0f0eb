package app.vpn.ui;

import app.camera.quirks.AppSupport;

/**
 * Draws one icon of the set on its own, without the tile IconTile puts behind it: the 18dp glyph
 * in the icon tint, as IconTile draws it.
 */
public final class IconRenderer {
    public static final IconRenderer INSTANCE = new IconRenderer();

    private IconRenderer() {
    }

    public final void render(IconSet icon, F0.q_2 composer, int changed) {
        AppSupport.renderIcon(icon, AppColors.iconTint(), androidx.compose.foundation.layout.d_2.i(R0.m_2.a, 18),
                2.0F, composer, 0, 8);
    }
}
