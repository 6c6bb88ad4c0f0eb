/*
 * Constant set of four reason names, built once through u5.l_2.I0.
 */
package app.probe;

import java.util.Set;

public abstract class AutoSwitchReasons {
    public static final Set autoSwitchReasons = u5.l_2.I0(new String[]{"NETWORK_CHANGE", "WIFI_AUTO", "WIFI_AUTO_CATCHUP", "WHITELIST"});
}
