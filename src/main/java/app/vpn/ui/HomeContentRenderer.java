/*
 * Packs four unrelated four-argument renderers into one H5.g_2, and kind picks which one h runs.
 * Kind 0 builds a padded box holding the connect button plus a spacer, kind 1 picks the visible
 * home page from a HomeTab, kind 2 draws a status logo and caption, and every other kind draws an
 * icon-and-label row. The two Object fields change meaning with kind, so the constructor's kind
 * must match what it stores or the casts in h throw ClassCastException. Every branch returns
 * t5.z_2.a, and each branch that opens a group or node with Y or c0 closes it with a matching p
 * call.
 */
package app.vpn.ui;

import app.camera.quirks.AppSupport;
import app.cooldown.ValueProvider;
import app.vpn.helpers.VpnHelpers;
import app.info.AppInfo;
import app.tv.TvMenuItem;
import com.welvarel.vpn.ui.HomeActivity;

public final class HomeContentRenderer implements H5.g_2 {
    public final int kind;
    /**
     * Holds a ConnectionStatus for kind 0, the page F0.c0_2 for kind 1, the first caption string
     * for kind 2 and a TvMenuItem for any other kind.
     */
    public final Object extra;
    /**
     * Despite its name, this is a HomeActivity only for kinds 0 and 1; kind 2 keeps the second
     * caption string here and other kinds keep an F0.Y0_2 whose value must be a Y0.p_2.
     */
    public final Object activity;

    public HomeContentRenderer(int kind, Object extra, Object activity) {
        this.kind = kind;
        this.extra = extra;
        this.activity = activity;
    }

    /**
     * Fixes kind to 1, and pageState is what every StateActionRunner in the page switch is built
     * from.
     */
    public HomeContentRenderer(HomeActivity activity, F0.c0_2 pageState) {
        this.kind = 1;
        this.activity = activity;
        this.extra = pageState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        // Kinds other than 0, 1 and 2, negative ones included, fall to the icon-and-label row.
        switch (this.kind) {
            case 0: {
                p0.t_2 container = (p0.t_2) obj;
                boolean status = (Boolean) obj2;
                F0.q_2 $composer = (F0.q_2) obj3;
                int $changed = ((Number) obj4).intValue();
                I5.l_2.e(container, "<this>");
                // Skip when nothing changed and the composer allows skipping
                if ((((($changed & 0x30) == 0 ? $changed | ($composer.h(status) ? 32 : 16) : $changed) & 0x91) == 144)
                        && $composer.B()) {
                    // Reached only when bit 0x80 is set, bit 0x01 is clear and bit 0x10 ends up
                    // set. For example, $changed 0x80 with h(status) false becomes 0x90, and 0x90
                    // & 0x91 is 144, so if B() is true nothing is rebuilt. With h(status) true it
                    // becomes 0xA0, masks to 0x80, and the box is built again.
                    $composer.R();
                } else {
                    R0.m_2 modifier = R0.m_2.a;
                    R0.p_2 padded = androidx.compose.foundation.layout.a_2.k(modifier, 20, 0.0F, 2);
                    n1.H_2 measurePolicy = p0.n_2.d(R0.c_2.W, false);
                    int keyHash = $composer.P;
                    F0.p0_2 localMap = $composer.m();
                    R0.p_2 materialized = R0.a_2.c($composer, padded);
                    p1.k_2.U.getClass();
                    p1.i nodeFactory = p1.j_2.b;
                    // c0 starts the box node. When the composer is inserting (O_3), nodeFactory
                    // creates the node; otherwise m0 reuses the one already there. The measure
                    // policy, local map, key hash and modifier are then written into it in that
                    // order.
                    $composer.c0();
                    if ($composer.O_3) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.m0();
                    }
                    F0.c_2.z($composer, p1.j_2.f, measurePolicy);
                    F0.c_2.z($composer, p1.j_2.e, localMap);
                    p1.h_2 setKeyHash = p1.j_2.g;
                    // The key hash is written only on insert or when the stored value differs from
                    // keyHash, so an unchanged node is not written to again.
                    if ($composer.O_3 || !I5.l_2.a($composer.L(), keyHash)) {
                        f.d_2.t(keyHash, $composer, keyHash, setKeyHash);
                    }
                    F0.c_2.z($composer, p1.j_2.d, materialized);
                    // The Y(5004770) group is closed by the p(false) below it; inside it, the
                    // handler is remembered and is rebuilt only when i(activity) reports a new
                    // activity or the slot is still empty.
                    $composer.Y(5004770);
                    HomeActivity activity = (HomeActivity) this.activity;
                    boolean $changed2 = $composer.i(activity);
                    Object handler = $composer.L();
                    if ($changed2 || handler == F0.l_2.a) {
                        handler = new HomeActionHandler(activity, 8);
                        $composer.j0(handler);
                    }
                    H5.a_2 onClick = (H5.a_2) handler;
                    $composer.p(false);
                    HomeScreenKt.renderConnectButton((ConnectionStatus) this.extra, onClick, $composer, 0);
                    // Ends the node opened by c0, so the following p0.b_2.d call is emitted after
                    // the box rather than inside it.
                    $composer.p(true);
                    // The spacer is 4 when status is true and 8 when it is false.
                    p0.b_2.d($composer, androidx.compose.foundation.layout.d_2.d(modifier, status ? 4 : 8));
                }
                return t5.z_2.a;
            }
            case 1: {
                i0.k_2 scope = (i0.k_2) obj;
                HomeTab page = (HomeTab) obj2;
                F0.q_2 $composer2 = (F0.q_2) obj3;
                ((Number) obj4).intValue();
                I5.l_2.e(scope, "$this$AnimatedContent");
                I5.l_2.e(page, "current");
                int ordinal = page.ordinal();
                F0.X_2 empty = F0.l_2.a;
                F0.c0_2 pageState = (F0.c0_2) this.extra;
                HomeActivity activity = (HomeActivity) this.activity;
                // Ordinal 0 shows the home gate, 1 the server list, 2 routing, 3
                // VpnHelpers.HomeScreen and 4 AppInfoScreen. Each case opens its own group key and
                // closes it with p(false) before break, so switching pages swaps whole groups.
                switch (ordinal) {
                    case 0: {
                        // The gate needs four callbacks, StateActionRunner codes 8 to 11 over the
                        // same pageState. Each sits in its own Y(5004770)/p(false) group and is
                        // rebuilt only when g(pageState) reports a change or its slot is empty.
                        $composer2.Y(302596071);
                        $composer2.Y(5004770);
                        boolean changed1 = $composer2.g(pageState);
                        Object remembered1 = $composer2.L();
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new StateActionRunner(pageState, 8);
                            $composer2.j0(remembered1);
                        }
                        H5.a_2 callback = (H5.a_2) remembered1;
                        $composer2.p(false);
                        $composer2.Y(5004770);
                        boolean changed2 = $composer2.g(pageState);
                        Object remembered2 = $composer2.L();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new StateActionRunner(pageState, 9);
                            $composer2.j0(remembered2);
                        }
                        H5.a_2 gateCallback = (H5.a_2) remembered2;
                        $composer2.p(false);
                        $composer2.Y(5004770);
                        boolean changed3 = $composer2.g(pageState);
                        Object remembered3 = $composer2.L();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new StateActionRunner(pageState, 10);
                            $composer2.j0(remembered3);
                        }
                        H5.a_2 gateCallback2 = (H5.a_2) remembered3;
                        $composer2.p(false);
                        $composer2.Y(5004770);
                        boolean changed4 = $composer2.g(pageState);
                        Object remembered4 = $composer2.L();
                        if (changed4 || remembered4 == empty) {
                            remembered4 = new StateActionRunner(pageState, 11);
                            $composer2.j0(remembered4);
                        }
                        H5.a_2 gateCallback3 = (H5.a_2) remembered4;
                        $composer2.p(false);
                        HomeScreenKt.renderHomeGate(activity, callback, gateCallback, gateCallback2, gateCallback3, $composer2, 0);
                        $composer2.p(false);
                        break;
                    }
                    case 1: {
                        $composer2.Y(302608718);
                        $composer2.Y(5004770);
                        boolean changed1 = $composer2.g(pageState);
                        Object remembered1 = $composer2.L();
                        if (changed1 || remembered1 == empty) {
                            // The server list uses StateActionRunner code 12, remembered under the
                            // same pageState rule as the gate callbacks.
                            remembered1 = new StateActionRunner(pageState, 12);
                            $composer2.j0(remembered1);
                        }
                        H5.a_2 callback2 = (H5.a_2) remembered1;
                        $composer2.p(false);
                        ServerListKt.drawServerList(activity, callback2, $composer2, 0);
                        $composer2.p(false);
                        break;
                    }
                    case 2: {
                        $composer2.Y(302611604);
                        RoutingScreens.RoutingContent(activity, $composer2, 0);
                        $composer2.p(false);
                        break;
                    }
                    case 3: {
                        $composer2.Y(302613759);
                        $composer2.Y(5004770);
                        boolean changed1 = $composer2.g(pageState);
                        Object remembered1 = $composer2.L();
                        if (changed1 || remembered1 == empty) {
                            // This page uses code 13, keyed on pageState in the same way.
                            remembered1 = new StateActionRunner(pageState, 13);
                            $composer2.j0(remembered1);
                        }
                        H5.a_2 callback3 = (H5.a_2) remembered1;
                        $composer2.p(false);
                        VpnHelpers.HomeScreen(activity, callback3, $composer2, 0);
                        $composer2.p(false);
                        break;
                    }
                    case 4: {
                        $composer2.Y(302617238);
                        AppInfo.AppInfoScreen(activity, $composer2, 0);
                        $composer2.p(false);
                        break;
                    }
                    default:
                        // Any ordinal above 4 closes its group first and then throws E3.b_2, so
                        // the group stack stays balanced even on this path.
                        $composer2.Y(302594599);
                        $composer2.p(false);
                        throw new E3.b_2();
                }
                return t5.z_2.a;
            }
            case 2: {
                p0.t_2 gateFrame = (p0.t_2) obj;
                // The scale is the W field of the M1.f_2 argument and is the only input checked
                // for changes here.
                float scale = ((M1.f_2) obj2).W;
                F0.q_2 $composer3 = (F0.q_2) obj3;
                int $changed3 = ((Number) obj4).intValue();
                I5.l_2.e(gateFrame, "$this$GateFrame");
                // If bits 0x30 are still clear, sets 32 when d(scale) reports a change and 16
                // otherwise, then the same 0x91 == 144 skip test applies.
                if (($changed3 & 0x30) == 0) {
                    $changed3 |= $composer3.d(scale) ? 32 : 16;
                }
                if (($changed3 & 0x91) == 144 && $composer3.B()) {
                    $composer3.R();
                } else {
                    // The logo is always drawn in the Off state with both boolean flags false;
                    // only scale varies.
                    ConnectionStatus mode = ConnectionStatus.Off;
                    $composer3.Y(1849434622);
                    // Remembered with no key: a ValueProvider(15) is made only while the slot is
                    // empty, and later passes reuse that instance.
                    Object it = $composer3.L();
                    if (it == F0.l_2.a) {
                        it = new ValueProvider(15);
                        $composer3.j0(it);
                    }
                    H5.a_2 callback4 = (H5.a_2) it;
                    $composer3.p(false);
                    // Shifts the scale bits into the logo's third-parameter slot: with $changed3
                    // 0x20, << 3 gives 256, & 896 keeps 256, and | 27702 gives 27958.
                    HomeScreenKt.StatusLogo(mode, false, scale, false, callback4, $composer3, ($changed3 << 3) & 896 | 27702, 0);
                    // Both caption strings come from this renderer's fields: extra first, then
                    // activity.
                    app.common.AppInfo.renderCaption((String) this.extra, (String) this.activity, $composer3, 0);
                }
                return t5.z_2.a;
            }
            default: {
                p0.q_2 $this$TvFocusable = (p0.q_2) obj;
                ((Boolean) obj2).getClass();
                F0.q_2 $composer4 = (F0.q_2) obj3;
                int $changed4 = ((Number) obj4).intValue();
                I5.l_2.e($this$TvFocusable, "$this$TvFocusable");
                // There is no parameter check here, so the skip test reads only bit 0x80 set and
                // bit 0x01 clear.
                if (($changed4 & 0x81) == 128 && $composer4.B()) {
                    $composer4.R();
                } else {
                    R0.g_2 alignment = R0.c_2.g0;
                    R0.m_2 modifier = R0.m_2.a;
                    R0.p_2 padded = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.b,
                            14, 0.0F, 2);
                    // The row policy uses alignment g0 and flag 48, and c0 then opens the row node
                    // just as kind 0 opens its box.
                    p0.d0_2 rowPolicy = p0.c0_2.a(p0.i.a, alignment, $composer4, 48);
                    int keyHash = $composer4.P;
                    F0.p0_2 localMap = $composer4.m();
                    R0.p_2 materialized = R0.a_2.c($composer4, padded);
                    p1.k_2.U.getClass();
                    p1.i nodeFactory = p1.j_2.b;
                    $composer4.c0();
                    if ($composer4.O_3) {
                        $composer4.l(nodeFactory);
                    } else {
                        $composer4.m0();
                    }
                    F0.c_2.z($composer4, p1.j_2.f, rowPolicy);
                    F0.c_2.z($composer4, p1.j_2.e, localMap);
                    p1.h_2 setKeyHash = p1.j_2.g;
                    if ($composer4.O_3 || !I5.l_2.a($composer4.L(), keyHash)) {
                        f.d_2.t(keyHash, $composer4, keyHash, setKeyHash);
                    }
                    F0.c_2.z($composer4, p1.j_2.d, materialized);
                    TvMenuItem item = (TvMenuItem) this.extra;
                    IconSet iconSet = item.icon;
                    F0.Y0_2 tint = (F0.Y0_2) this.activity;
                    // The tint state is read twice, once for the 16-sized icon and once for the
                    // label color, and both reads take the current value in this pass.
                    AppSupport.TintedIcon(iconSet, ((Y0.p_2) tint.getValue()).a,
                            androidx.compose.foundation.layout.d_2.i(modifier, 16), 0.0F, $composer4, 384, 8);
                    p0.b_2.d($composer4, androidx.compose.foundation.layout.d_2.l(modifier, 7));
                    long color = ((Y0.p_2) tint.getValue()).a;
                    // The label is 14 in size and uses weight c0. The long C0.t0_2.b call takes
                    // its remaining positions as defaults, selected by the trailing flag words.
                    long fontSize = F.c_2.C(14);
                    E1.u_2 fontWeight = E1.u_2.c0;
                    C0.t0_2.b(item.label, null, color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 1, 0, null,
                            $composer4, 199680, 3072, 122834);
                    // Closes the row node, so the icon, the spacer of 7 and the label are its only
                    // children.
                    $composer4.p(true);
                }
                return t5.z_2.a;
            }
        }
    }
}
