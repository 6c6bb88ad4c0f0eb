package app.vpn.ui;

/**
 * Each tone holds three packed colour longs in constructor order: container, onContainer, outline.
 */
public enum StatusTone {
    Success(ThemeColors2.coralRed, ThemeColors2.translucentTeal, ThemeColors2.translucentRose),
    Warning(ThemeColors2.ivoryWhite, ThemeColors2.translucentSlate, ThemeColors2.translucentCoral),
    Neutral(ThemeColors2.accentColor, Y0.l_2.b(318767103), Y0.l_2.b(16777215));

    public final long container;
    public final long onContainer;
    public final long outline;

    StatusTone(long container, long onContainer, long outline) {
        this.container = container;
        this.onContainer = onContainer;
        this.outline = outline;
    }
}
