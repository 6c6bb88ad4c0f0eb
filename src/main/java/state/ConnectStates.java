package state;

import app.tunnel.HealthSnapshot;
import app.tunnel.TunnelState;
import app.vpn.ui.ConnectionStatus;

/**
 * The connect state the home screen shows, from the switch, the tunnel's connection and its health.
 */
public abstract class ConnectStates {
    private ConnectStates() {
    }

    /**
     * Off while the switch is off. With the switch on: Warn when the tunnel waits for the user or
     * is suspect, Recovering while it recovers, On once connected, and Busy while it starts
     * (whether or not the server list has loaded yet).
     */
    public static ConnectionStatus resolve(Boolean enabled, Boolean connected, boolean loaded, HealthSnapshot health) {
        if (!enabled) {
            return ConnectionStatus.Off;
        }
        TunnelState state = health != null ? health.state : null;
        if (state == TunnelState.NEEDS_ACTION || state == TunnelState.SUSPECT) {
            return ConnectionStatus.Warn;
        }
        if (health != null && health.isRecovering()) {
            return ConnectionStatus.Recovering;
        }
        if (connected) {
            return ConnectionStatus.On;
        }
        return ConnectionStatus.Busy;
    }
}
