/*
 * Shared static holder for tunnel status: a mutable last error text, a mutable change time in
 * milliseconds, and a fixed set of TunnelState values built once when the class loads.
 */
package app.vpn.ui;

import app.tunnel.TunnelState;

import java.util.Set;

public final class VpnStatusHolder2 {
   public static String lastError;
   public static long lastChangeMillis;
   public static final VpnStatusHolder2 INSTANCE = new VpnStatusHolder2();
   public static final Set activeStates;

   static {
      TunnelState starting = TunnelState.STARTING;
      TunnelState verifying = TunnelState.VERIFYING;
      TunnelState suspect = TunnelState.SUSPECT;
      TunnelState recovering = TunnelState.RECOVERING;
      TunnelState backoff = TunnelState.BACKOFF;
      // The set holds exactly five states: STARTING, VERIFYING, SUSPECT, RECOVERING and BACKOFF.
      // Any other TunnelState is not a member.
      activeStates = u5.l_2.I0(new TunnelState[]{starting, verifying, suspect, recovering, backoff});
   }
}
