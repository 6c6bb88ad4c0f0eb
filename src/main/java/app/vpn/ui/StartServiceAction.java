/*
 * A zero-argument action that starts the VPN through VpnStarter.start with the stored context and
 * completion callback, choosing the core runtime from mode. Mode 0 passes null, 1 passes
 * CoreRuntime.RUST, and any other value passes CoreRuntime.GO.
 */
package app.vpn.ui;

import android.content.Context;

import app.tunnel.CoreRuntime;
import service.VpnStarter;

public final class StartServiceAction implements H5.a_2 {
    public final int mode;
    public final Context context;
    public final H5.a_2 onComplete;

    public StartServiceAction(Context context, H5.a_2 onComplete, int mode) {
        this.mode = mode;
        this.context = context;
        this.onComplete = onComplete;
    }

    @Override
    public final Object b() {
        t5.z_2 result;
        switch (this.mode) {
            case 0:
                // No runtime is given here, so any runtime choice is left to VpnStarter.
                VpnStarter.start(this.context, this.onComplete, null);
                result = t5.z_2.a;
                break;
            case 1: {
                CoreRuntime runtime = CoreRuntime.RUST;
                VpnStarter.start(this.context, this.onComplete, runtime);
                result = t5.z_2.a;
                break;
            }
            default: {
                CoreRuntime runtime = CoreRuntime.GO;
                VpnStarter.start(this.context, this.onComplete, runtime);
                result = t5.z_2.a;
            }
        }

        return result;
    }
}
