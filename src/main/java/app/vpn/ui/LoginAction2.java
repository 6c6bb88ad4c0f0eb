/*
 * Enumerates three login actions, in the order ContinueAs, LoginOnly and Connect.
 */
package app.vpn.ui;

public enum LoginAction2 {
    ContinueAs,
    LoginOnly,
    Connect
}
