/*
 * Replays one of three composable bodies, chosen by the branch given to the constructor, using one
 * flag and one untyped payload. Branch 0 draws a GradientButton whose label and enabled state
 * follow flag and whose action is the payload. Branch 1 shows a globe tile when flag is set, or a
 * flag icon built from the payload string when it is not. The default branch shows a health legend
 * dot from a SettingsUiState payload when flag is set, or a muted text otherwise. Each branch
 * calls composer.R() instead of its body when the low two bits of the second argument equal 2 and
 * composer.B() returns true.
 */
package app.vpn.ui;

import app.tunnel.TunnelState;
import app.util.CommonUtils;
import app.util2.MiscHelpers;
import app.util4.AppUtils;

public final class ContentLambda2 implements H5.e_2 {
    public final int branch;
    public final boolean flag;
    public final Object payload;

    /**
     * payload must match the branch: an H5.a_2 for 0, a String for 1 and a SettingsUiState for any
     * other value, because k casts it without checking.
     */
    public ContentLambda2(int i, Object obj, boolean z) {
        this.branch = i;
        this.flag = z;
        this.payload = obj;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    boolean z = this.flag;
                    // With flag true the button gets the first label and enabled false; with flag
                    // false it gets the second label and enabled true, so it cannot be pressed
                    // while flag is set.
                    LoginScreenKt.GradientButton(z ? "Пробуем…" : "Повторить", ThemeColors2.tealGradientBrush, !z, z, false, null, (H5.a_2) this.payload, composer, 0, 48);
                    break;
                } else {
                    composer.R();
                    break;
                }
            case 1:
                F0.q_2 composer2 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    if (!this.flag) {
                        composer2.Y(548655967);
                        MiscHelpers.FlagIcon(AppUtils.countryFlagEmoji((String) this.payload), 30, 0L, composer2, 48);
                        composer2.p(false);
                        break;
                    } else {
                        composer2.Y(548652316);
                        CommonUtils.IconTile(IconSet.Globe, null, ThemeColors2.coralRed, ThemeColors2.iconBackdrop, composer2, 6, 2);
                        composer2.p(false);
                        break;
                    }
                } else {
                    composer2.R();
                    break;
                }
            default:
                F0.q_2 composer3 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.B()) {
                    if (!this.flag) {
                        composer3.Y(-1073662865);
                        C0.t0_2.b("VPN не подключён", null, ThemeColors2.mutedTeal, F.c_2.B(11.5d), E1.u_2.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 199686, 0, 131026);
                        composer3.p(false);
                        break;
                    } else {
                        composer3.Y(-1073665575);
                        SettingsUiState settingsUiState = (SettingsUiState) this.payload;
                        String str = settingsUiState.healthText;
                        TunnelState tunnelState = settingsUiState.healthState;
                        I5.l_2.e(tunnelState, "state");
                        int ordinal = tunnelState.ordinal();
                        // The colour is chosen by the ordinal of healthState: 3 gives
                        // connectedTint, 5, 6 or 9 give coralRed, and any other gives ivoryWhite.
                        // Reordering TunnelState's constants would change which states get which
                        // colour.
                        CommonUtils.LegendDot(str, ordinal != 3 ? ordinal != 9 && ordinal != 5 && ordinal != 6 ? ThemeColors2.ivoryWhite : ThemeColors2.coralRed : ThemeColors2.connectedTint, composer3, 0);
                        composer3.p(false);
                        break;
                    }
                } else {
                    composer3.R();
                    break;
                }
        }
        return t5.z_2.a;
    }
}
