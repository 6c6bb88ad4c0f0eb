package app.vpn.ui;

/**
 * Colour roles of the screens, each one of the theme's colours (ThemeColors2): text on the dark
 * background, the violet accent, the status colours (green on, orange warning, red danger) and
 * the translucent surfaces and borders.
 */
public final class AppColors {
    public static final long textPrimary = ThemeColors2.paleGold;
    public static final long textSecondary = ThemeColors2.softBlue;
    public static final long textMuted = ThemeColors2.accentColor;
    public static final long TextMuted = ThemeColors2.accentColor;
    public static final long mutedText = ThemeColors2.mutedTeal;
    public static final long muted = ThemeColors2.mutedTeal;
    public static final long secondaryText = ThemeColors2.softBlue;
    public static final long secondary = ThemeColors2.softBlue;
    public static final long Secondary = ThemeColors2.softBlue;
    public static final long neutralText = ThemeColors2.softBlue;
    public static final long iconTint = ThemeColors2.softBlue;
    public static final long iconInactive = ThemeColors2.mutedTeal;
    public static final long primary = ThemeColors2.deepTeal;
    public static final long Primary = ThemeColors2.deepTeal;
    public static final long PRIMARY = ThemeColors2.deepTeal;
    public static final long accent = ThemeColors2.deepTeal;
    public static final long Accent = ThemeColors2.deepTeal;
    public static final long Highlight = ThemeColors2.warmSand;
    public static final long link = ThemeColors2.warmSand;
    public static final long focus = ThemeColors2.lightAmber;
    public static final long warning = ThemeColors2.ivoryWhite;
    public static final long Warning = ThemeColors2.ivoryWhite;
    public static final long statusWarn = ThemeColors2.ivoryWhite;
    public static final long statusRecovering = ThemeColors2.ivoryWhite;
    public static final long alertText = ThemeColors2.ivoryWhite;
    public static final long qualityFair = ThemeColors2.ivoryWhite;
    public static final long danger = ThemeColors2.peachPink;
    public static final long Danger = ThemeColors2.peachPink;
    public static final long errorText = ThemeColors2.peachPink;
    public static final long qualityPoor = ThemeColors2.peachPink;
    public static final long statusOn = ThemeColors2.coralRed;
    public static final long qualityGood = ThemeColors2.coralRed;
    public static final long statusIdle = ThemeColors2.accentColor;
    public static final long favorite = ThemeColors2.blushPink;
    public static final long Background = ThemeColors2.midnightBlue;
    public static final long surface = ThemeColors2.translucentWhite;
    public static final long cardBackground = ThemeColors2.translucentWhite;
    public static final long buttonBackground = ThemeColors2.translucentWhite;
    public static final long TrackBackground = ThemeColors2.translucentWhite;
    public static final long divider = ThemeColors2.translucentSand;
    public static final long separator = ThemeColors2.translucentSand;
    public static final long outline = ThemeColors2.translucentSand;
    public static final long Border = ThemeColors2.translucentSand;
    public static final long neutralBorder = ThemeColors2.translucentSand;
    public static final long buttonBorder = ThemeColors2.translucentSand;
    public static final long alertBorder = ThemeColors2.translucentAmber;
    public static final long alertBackground = ThemeColors2.translucentAmber;

    private AppColors() {
    }
}
