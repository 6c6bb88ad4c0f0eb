/*
 * Sends one listening-state request for the tile service component built from the given context.
 * Any Throwable from that request is caught and passed to t5.a_2.b, so it does not reach the
 * caller.
 */
package app.tunnel;

import android.content.ComponentName;
import android.content.Context;
import android.service.quicksettings.TileService;
import com.welvarel.vpn.tunnel.VpnTileService;

// Asks the system to refresh the quick settings tile.
public final class QuickTileUpdater {
    public static void update(Context context) {
        I5.l_2.e(context, "context");
        try {
            TileService.requestListeningState(context, new ComponentName(context, VpnTileService.class));
        } catch (Throwable t) { t5.a_2.b(t); }
    }
}
