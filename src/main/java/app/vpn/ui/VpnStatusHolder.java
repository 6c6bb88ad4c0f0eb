/*
 * Keeps two process-wide Boolean holders created by F0.c_2.u, both starting false.
 */
package app.vpn.ui;

/**
 * Глобальные флаги статуса VPN и прокси.
 */
public final class VpnStatusHolder {
    public static final F0.l0_2 vpnActiveState;
    public static final F0.l0_2 proxyActiveState;

    static {
        Boolean initial = Boolean.FALSE;
        vpnActiveState = F0.c_2.u(initial);
        proxyActiveState = F0.c_2.u(initial);
    }

    /**
     * Returns true when either holder's value is true; the proxy holder is read only when the VPN
     * holder is false.
     */
    public static boolean isVpnOrProxyActive() {
        return (Boolean) vpnActiveState.getValue() || (Boolean) proxyActiveState.getValue();
    }
}
