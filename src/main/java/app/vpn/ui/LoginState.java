/*
 * Nine constants, declared in this order with Idle first.
 */
package app.vpn.ui;

public enum LoginState {
    Idle,
    EmailLoading,
    TelegramWaiting,
    OAuthOpening,
    Provisioning,
    CodeRequesting,
    CodeVerifying,
    RegisterLoading,
    DeviceStarting
}
