package app.vpn.ui;

/**
 * Composition locals of the home theme. highlight: whether the VPN's IP is drawn in its highlight
 * colour (HighlightColors.ipColor) rather than statusOk; false unless a screen provides it.
 */
public abstract class ThemeLocals {
    public static final F0.B_2 highlight = new F0.B_2(() -> Boolean.FALSE);
}
