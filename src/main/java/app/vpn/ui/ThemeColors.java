package app.vpn.ui;

public abstract class ThemeColors {
    /**
     * Each color is converted once when the class initializes, and all readers share that value.
     */
    public static final long primaryColor = Y0.l_2.c(4293574756L);
    public static final long accentColor = Y0.l_2.c(4293048412L);
    public static final long surfaceColor = Y0.l_2.c(4293643142L);
    public static final long errorColor = Y0.l_2.c(4282000900L);
    // The VIP roles VipScreens and HomeScreenKt read; their own values are nowhere in the tree. The
    // glows take the gold of vipGradient's middle stop (primaryColor), the badge text the dark brown.
    public static final long glow = primaryColor;
    public static final long vipGlow = primaryColor;
    public static final long badgeText = errorColor;
    // The VIP crown's colour (MultiLambda kind 20), the same gold.
    public static final long iconColor = primaryColor;
    // The icon tint and muted text StepDialogContent reads: the same values as AppColors gives.
    public static final long iconTint = AppColors.iconTint();
    public static final long mutedText = AppColors.mutedText();
}
