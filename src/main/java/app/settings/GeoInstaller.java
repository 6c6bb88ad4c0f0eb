package app.settings;

import android.content.Context;

import app.tunnel.GeoAssets;

import X5.J_2;
import X5.U_2;

/**
 * Installs the geo databases (GeoAssets) for the UI process at start, off the main thread
 * (TaskRunnable kind 0); state turns true once the install has run.
 */
public final class GeoInstaller {
    public static final U_2 state = J_2.c(Boolean.FALSE);

    private GeoInstaller() {
    }

    public static void install(Context context) {
        GeoAssets.ensureGeoAssets(context);
        state.l(Boolean.TRUE);
    }
}
