package app.vpn.ui;

public abstract class ComposableConstants {

    public static final N0.e_2 dialogTitleLambda;

    public static final N0.e_2 dialogTextLambda;

    static {
        // Created once at class initialisation, so all callers share these two instances.
        VpnDialogs vpnDialogs = VpnDialogs.dialogTitle;
        N0.e_2 titleLambda = new N0.e_2(183526928, vpnDialogs, false);
        dialogTitleLambda = titleLambda;
        N0.e_2 textLambda = new N0.e_2(1005240656, VpnDialogs.dialogText, false);
        dialogTextLambda = textLambda;
    }
}
