package app.vpn.ui;

/**
 * The shared content of the link form's submit button: VpnDialogs.continueAction ("Продолжить").
 */
public abstract class CountryPickerLambdas {
    public static final N0.e_2 buttonContent = new N0.e_2(-1472089950, VpnDialogs.continueAction, false);
}
