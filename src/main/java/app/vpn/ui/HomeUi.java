package app.vpn.ui;

import kotlin.jvm.functions.Function0;

import standin.compose.Emit;

/**
 * Parts of the home screen's access scaffold (LoginLayoutLambda kind 0).
 */
public abstract class HomeUi {
    private HomeUi() {
    }

    /**
     * The bar above the scaffold: the shown connection state's badge (what the status logo's
     * semantics tell), then the header the portrait layout draws in its place (AccessActionButton:
     * the app's title and the cabinet button, which calls onModeAction).
     */
    public static void ConnectionModeBar(ConnectionStatus mode, Function0 onModeAction, F0.q_2 composer, int changed) {
        composer.a0(-1650377214);
        int dirty = changed | (composer.e(mode.ordinal()) ? 4 : 2) | (composer.i(onModeAction) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            Emit.open(composer, "Row", null);
            HomeScreenKt.drawStatusBadge(mode, composer, 0);
            Emit.close(composer);
            HomeScreenKt.AccessActionButton(mode, (H5.a_2) onModeAction, composer, 0);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (c, ch) -> {
                ConnectionModeBar(mode, onModeAction, (F0.q_2) c, changed | 1);
                return t5.z_2.a;
            };
        }
    }
}
