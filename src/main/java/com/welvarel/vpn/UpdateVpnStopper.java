/*
 * Stops the running VPN before an app update is installed, then waits up to ten seconds. It waits
 * until the tunnel reports disconnected, the mirror service is gone, and every VPN network seen at
 * the start has left ConnectivityManager. Before disconnecting, it marks the preference store to
 * resume after the update and sets the shared updateInProgress flag. The call blocks its thread
 * while polling and returns false on timeout.
 */
package com.welvarel.vpn;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import com.welvarel.vpn.tunnel.TunnelMirrorManager;

import app.tunnel.ProxyController;
import app.tunnel.VpnStateHolder;

import app.settings.DiagnosticLog;
import app.settings.PreferenceStore;

import java.util.ArrayList;

import t5.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateVpnStopper {
   // set once the VPN has been stopped for an app update
   public static volatile boolean updateInProgress;

   public static final boolean stopBeforeInstall(Context context) {
      try {
         Intrinsics.checkNotNullParameter(context, "context");
         // Nothing to stop, so it returns true without touching preferences or updateInProgress.
         if (!VpnStateHolder.isConnected()) {
            if (!TunnelMirrorManager.isServiceRunning(context)) {
               return true;
            }
         }

         ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
         Network[] allNetworks = connectivityManager.getAllNetworks();
         Intrinsics.checkNotNullExpressionValue(allNetworks, "getAllNetworks(...)");
         // networks with the VPN transport that must be gone before the stop counts as done
         ArrayList<Network> vpnNetworks = new ArrayList<>();

         // This snapshot is taken before disconnecting, so only networks that existed then are
         // awaited.
         for (Network network : allNetworks) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
               vpnNetworks.add(network);
            }
         }

         (new PreferenceStore(context)).setResumeAfterUpdate(true);
         updateInProgress = true;
         ProxyController.disconnect(context, "app_update");
         // 10000 ms at 100 ms per poll allows roughly 100 checks before giving up.
         long deadline = SystemClock.elapsedRealtime() + 10000L;

         while (SystemClock.elapsedRealtime() < deadline) {
            if (Thread.currentThread().isInterrupted()) {
               throw new InterruptedException("Update cancelled");
            }

            waiting: {
               if (!VpnStateHolder.isConnected()) {
                  if (!TunnelMirrorManager.isServiceRunning(context)) {
                     for (Network network : vpnNetworks) {
                        // Non-null capabilities mean the network is still registered, so polling
                        // continues.
                        if (connectivityManager.getNetworkCapabilities(network) != null) {
                           break waiting;
                        }
                     }

                     DiagnosticLog.INSTANCE.logEvent("update_vpn_cleanup", new Pair("result", "stopped"));
                     return true;
                  }
               }
            }

            Thread.sleep(100L);
         }

         DiagnosticLog.INSTANCE.logEvent("update_vpn_cleanup", new Pair("result", "timeout"));
         return false;
      } catch (Throwable thrown) {
         // rethrow never returns, and the throw keyword only satisfies flow analysis. The original
         // Throwable, including an InterruptedException from the loop or Thread.sleep, reaches the
         // caller unchanged.
         throw rethrow(thrown);
      }
   }

   // lets checked exceptions such as InterruptedException pass without a throws clause
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
