package app.vpn.ui;

public abstract class ComposableConstants {

    // OAuthActivity's screen while the sign-in completes (OAuthActivity sets secondaryContent): the
    // text style of VpnDialogs case 27 around the progress box of case 28 (primaryContent).
    public static final N0.e_2 secondaryContent;

    public static final N0.e_2 primaryContent;

    static {
        // Created once at class initialisation, so all callers share these two instances.
        VpnDialogs vpnDialogs = VpnDialogs.textStyleContent;
        N0.e_2 titleLambda = new N0.e_2(183526928, vpnDialogs, false);
        secondaryContent = titleLambda;
        N0.e_2 textLambda = new N0.e_2(1005240656, VpnDialogs.progressContent, false);
        primaryContent = textLambda;
    }
}
