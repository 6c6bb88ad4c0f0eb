package app.vpn.ui;

/**
 * Глобальные флаги статуса VPN и прокси.
 */
public final class VpnStatusHolder {
    public static final F0.l0_2 vpnActive;
    public static final F0.l0_2 proxyActive;

    static {
        Boolean initial = Boolean.FALSE;
        vpnActive = F0.c_2.u(initial);
        proxyActive = F0.c_2.u(initial);
    }

    /**
     * This returns true when either flag is set. Both flags start false when the class loads.
     */
    public static boolean isVpnOrProxyActive() {
        return (Boolean) vpnActive.getValue() || (Boolean) proxyActive.getValue();
    }
}
