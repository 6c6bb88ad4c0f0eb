/*
 * A single function object whose kind picks one of four actions, each driven by the same string
 * key and long value; m applies the chosen action to its argument and returns the result. Kind 0
 * reads a long preference, and kinds 1 and 2 return altered copies of a network record. The
 * two-argument constructor fixes kind 3, which hands an engine state to
 * EngineController.enterFallback.
 */
package app.settings;

import android.content.SharedPreferences;

import app.probe.NodeFilters;
import app.tunnel.EngineController;
import app.tunnel.EngineState;
import com.welvarel.vpn.auto.NetworkMemory;
import com.welvarel.vpn.auto.NetworkMemoryOps;
import kotlinx.serialization.json.Json;

public final class PrefValueReader implements H5.c_2 {
    public final int kind;
    public final String key;
    public final long fallback;

    /**
     * Note the argument order: kind, then the long, then the key; the two-argument form leaves out
     * kind.
     */
    public PrefValueReader(int kind, long fallback, String key) {
        this.kind = kind;
        this.key = key;
        this.fallback = fallback;
    }

    public PrefValueReader(long fallback, String key) {
        this.kind = 3;
        this.fallback = fallback;
        this.key = key;
    }

    @Override
    public final Object m(Object obj) {
        long j = this.fallback;
        String str = this.key;
        switch (this.kind) {
            case 0:
                SharedPreferences sharedPreferences = (SharedPreferences) obj;
                I5.l_2.e(sharedPreferences, "it");
                // Used by SecurePreferences.getLong: returns the stored long, or the fallback when
                // the key is absent.
                return Long.valueOf(sharedPreferences.getLong(str, j));
            case 1:
                NetworkMemory.Net net = (NetworkMemory.Net) obj;
                I5.l_2.e(net, "net");
                Json logger = NetworkMemoryOps.serializer;
                NodeFilters nodeFilters = new NodeFilters(0, j);
                return NetworkMemory.Net.copy$default(NetworkMemoryOps.updateNode(net, str, j, nodeFilters), null, null, str, j, null, 0L, null, 0L, 243);
            case 2:
                NetworkMemory.Net net2 = (NetworkMemory.Net) obj;
                I5.l_2.e(net2, "it");
                return NetworkMemory.Net.copy$default(net2, null, null, null, 0L, null, 0L, str, j, 63);
            default:
                EngineState engineState = (EngineState) obj;
                I5.l_2.e(engineState, "it");
                EngineController engineController = EngineController.INSTANCE;
                return EngineController.enterFallback(engineState, j, str, false);
        }
    }
}
