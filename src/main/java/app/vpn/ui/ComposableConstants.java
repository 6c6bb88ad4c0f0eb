package app.vpn.ui;

public abstract class ComposableConstants {

    public static final N0.e_2 dialogTitleLambda;

    public static final N0.e_2 dialogTextLambda;

    // OAuthActivity's screen while the sign-in completes: the text style of case 27 around the
    // progress box of case 28. The group keys are chosen here; nothing else uses them.
    public static final N0.e_2 primaryContent;

    public static final N0.e_2 secondaryContent;

    static {
        // Created once at class initialisation, so all callers share these instances.
        VpnDialogs vpnDialogs = VpnDialogs.dialogTitle;
        N0.e_2 titleLambda = new N0.e_2(183526928, vpnDialogs, false);
        dialogTitleLambda = titleLambda;
        N0.e_2 textLambda = new N0.e_2(1005240656, VpnDialogs.dialogText, false);
        dialogTextLambda = textLambda;
        primaryContent = new N0.e_2(-1183526928, VpnDialogs.progressContent, false);
        secondaryContent = new N0.e_2(-1005240656, VpnDialogs.textStyleContent, false);
    }
}
