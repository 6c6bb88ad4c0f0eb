package app.vpn.ui;

/**
 * Colours used where ThemeLocals.highlight is on. ipColor: the VPN's IP in the IP row.
 */
public abstract class HighlightColors {
    public static final long ipColor = ThemeColors2.highlightAmber;
}
