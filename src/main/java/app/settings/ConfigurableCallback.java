package app.settings;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

/**
 * Reads an int for SecurePreferences: kind 0 is prefs.getInt(key, default). Kind 1 updates the
 * engine state for EngineController.setRunning.
 */
public final class ConfigurableCallback implements H5.Function1 {
    public final int value;
    public final int kind;
    public final Object key;

    public ConfigurableCallback(int value, int kind, Object key) {
        this.value = value;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                // EngineController.setRunning: the engine now running (key) and its pid (value);
                // the other fields are kept.
                return app.tunnel.EngineState.copy((app.tunnel.EngineState) obj, null, 0L, null, null,
                        (app.tunnel.CoreRuntime) this.key, 0L, this.value, 47);
            default:
                return Integer.valueOf(((SharedPreferences) obj).getInt((String) this.key, this.value));
        }
    }

    /**
     * Kind 2: the service's trim-memory completion (value = trim level, key = the service); logs
     * the level and whether the core freed memory.
     */
    public final void report(boolean ok) {
        ((com.welvarel.vpn.tunnel.WelvarelVpnService) this.key).logEvent("trim_memory",
                new kotlin.Pair("level", Integer.valueOf(this.value)), new kotlin.Pair("ok", Boolean.valueOf(ok)));
    }
}
