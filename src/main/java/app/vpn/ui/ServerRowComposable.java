package app.vpn.ui;

import app.util.CommonUtils;

/**
 * The leading icon of the server list's "more servers" row: a tile with the Layers icon.
 * iconContent is its one instance (ServerListLambdas wraps it).
 */
public final class ServerRowComposable implements H5.e_2 {
    public static final ServerRowComposable iconContent = new ServerRowComposable();

    private ServerRowComposable() {
    }

    @Override
    public final Object k(Object composerObj, Object changedObj) {
        F0.q_2 composer = (F0.q_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            CommonUtils.IconTile(IconSet.Layers, null, 0L, 0L, composer, 6, 14);
        }
        return t5.z_2.a;
    }
}
