package app.vpn.ui;

/**
 * Static holders of the home screen's fixed composable bodies. buttonContent is the label of the
 * dismiss button of the bad-servers dialog (HomeScreenContent kind 3).
 */
public abstract class HomeComposables {
    public static final N0.e_2 buttonContent = new N0.e_2(1478934270, VpnDialogs.cancelAction, false);
}
