package service;

import android.content.Context;

import app.tunnel.CoreRuntime;
import app.tunnel.EngineController;
import app.tunnel.EngineState;

/**
 * The engine buttons of the diagnostics panel: stores the engine picked by hand (null = automatic,
 * RUST or GO) as the manual engine, which takes priority over fallback and default on the next
 * tunnel start, then runs onComplete so the panel reads the state again.
 */
public final class VpnStarter {
    private VpnStarter() {
    }

    public static void start(Context context, H5.a_2 onComplete, CoreRuntime runtime) {
        if (EngineController.appContext == null) {
            EngineController.appContext = context.getApplicationContext();
        }
        // Mask 126 keeps every field but the manual engine.
        EngineController.INSTANCE.updateState(state -> EngineState.copy((EngineState) state, runtime, 0L, null, null, null, 0L, 0, 126));
        onComplete.b();
    }
}
