package app.vpn.ui;

import kotlin.jvm.functions.Function0;

import standin.compose.Emit;
import standin.compose.UiNode;

/**
 * Parts of the home screen's access scaffold (LoginLayoutLambda kind 0).
 */
public abstract class HomeUi {
    private HomeUi() {
    }

    /**
     * The bar above the scaffold: the shown connection state's badge and the VPN switch, on while
     * the state is On; a press calls onModeAction.
     */
    public static void ConnectionModeBar(ConnectionStatus mode, Function0 onModeAction, F0.q_2 composer, int changed) {
        composer.a0(-1650377214);
        int dirty = changed | (composer.e(mode.ordinal()) ? 4 : 2) | (composer.i(onModeAction) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            Emit.open(composer, "Row", null);
            HomeScreenKt.drawStatusBadge(mode, composer, 0);
            UiNode toggle = Emit.open(composer, mode == ConnectionStatus.On ? "Switch(on)" : "Switch", null);
            toggle.onClick = onModeAction;
            Emit.close(composer);
            Emit.close(composer);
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
