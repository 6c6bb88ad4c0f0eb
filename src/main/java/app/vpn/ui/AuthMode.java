/*
 * Enumerates three authentication modes: Login, Register and Code.
 */
package app.vpn.ui;

public enum AuthMode {
    Login,
    Register,
    Code
}
