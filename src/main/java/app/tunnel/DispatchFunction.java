/*
 * One Function2 implementation that serves nine different callbacks, chosen by variant, each
 * reading its captured arguments from first, second and third. Variant 0 reports non-quick probe
 * results for a node, and variant 3 adds a routing rule and saves the list. Every other variant
 * calls a Compose UI function with the composer taken from the first invoke argument. Those UI
 * variants cast the second argument and otherwise ignore it.
 */
package app.tunnel;

import android.content.Context;

import androidx.compose.ui.Modifier;

import app.probe.AutoNode;
import app.probe.AutoPool;
import app.tv.ComposeComponentsKt;
import app.tv.MenuAction;
import app.tv.ThemeColor;
import app.ui.home.HomeUiHelpers;
import app.util.CommonUtils;
import app.util6.ListUtils;
import app.vpn.ui.AccentPalette;
import app.vpn.ui.LinkList;
import app.vpn.ui.RoutingScreens;
import app.vpn.ui.StatusTone;
import app.vpn.ui2.WidgetUiKt;
import com.welvarel.vpn.tunnel.TunnelController;
import com.welvarel.vpn.ui.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DispatchFunction implements H5.Function2 {
    /**
     * Picks the branch in invoke: values 0 through 7 have their own cases, and any other value
     * falls to the default branch.
     */
    public final int variant;
    /**
     * The captured arguments have no fixed type; each branch casts them to what it needs, so a
     * value of the wrong type throws ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchFunction(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Same as the four-argument constructor, except that the variant comes from i2 and the int i
     * is ignored.
     */
    public DispatchFunction(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            // Receives a node id and a list of probe attempts; nothing is reported when first is
            // null or when the pool in second has no node for the id.
            case 0:
                String str = (String) obj;
                List list = (List) obj2;
                Intrinsics.checkNotNullParameter(str, "id");
                Intrinsics.checkNotNullParameter(list, "a");
                if (((OutboundConfig) this.first) != null) {
                    AutoNode findNode = ((AutoPool) this.second).findNode(str);
                    if (findNode != null) {
                        TunnelController tunnelController = (TunnelController) this.third;
                        Iterable iterable = list;
                        ArrayList arrayList2 = new ArrayList();
                        // Quick attempts are filtered out first, so only full attempts are
                        // reported.
                        for (Object obj3 : iterable) {
                            if (!((ProbeAttempt) obj3).quick) {
                                arrayList2.add(obj3);
                            }
                        }
                        Iterator it = arrayList2.iterator();
                        while (it.hasNext()) {
                            ProbeAttempt probeAttempt = (ProbeAttempt) it.next();
                            Long l = probeAttempt.rttMs;
                            // The round-trip time is kept only for HTTP attempts; an attempt with
                            // rttMs 120 and http false is reported with a null time.
                            if (!probeAttempt.http) {
                                l = null;
                            }
                            TunnelController.reportProbeResultWithDefaults(tunnelController, findNode, l, probeAttempt.proxyLabel, 4);
                        }
                    }
                }
                return Unit.INSTANCE;
            // Renders a status badge from the text in first, the tone in second and the modifier
            // in third.
            case 1:
                F0.q_2 composer = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                int changed = F0.c_2.B(1);
                String str2 = (String) this.first;
                StatusTone statusTone = (StatusTone) this.second;
                Modifier clickHandler = (Modifier) this.third;
                CommonUtils.StatusBadge(str2, statusTone, clickHandler, composer, changed, 0);
                return Unit.INSTANCE;
            // Shows the agreement dialog, passing the three captured callbacks in order.
            case 2:
                F0.q_2 composer2 = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = F0.c_2.B(385);
                Function0 function0 = (Function0) this.first;
                LinkList.AgreementDialog((H5.a_2) function0, (H5.c_2) this.second, (H5.a_2) this.third, composer2, changed2);
                return Unit.INSTANCE;
            // Builds a routing rule from the value, the captured string in first and the flag;
            // when first is null, nothing happens.
            case 3:
                String str3 = (String) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(str3, "value");
                String str4 = (String) this.first;
                if (str4 != null) {
                    F0.c0_2 rulesState = (F0.c0_2) this.second;
                    // The current rules from the state holder in second are combined with the new
                    // rule by ListUtils.plus and passed to saveRules, together with the activity
                    // in third and the holder.
                    ArrayList rules = ListUtils.plus((List) rulesState.getValue(), RoutingScreens.createRoutingRule(str3, str4, booleanValue));
                    RoutingScreens.saveRules((HomeActivity) this.third, rulesState, rules);
                }
                return Unit.INSTANCE;
            // Draws an accent section from the palette in first, the string in second and the key
            // list in third.
            case 4:
                F0.q_2 composer3 = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                int changed3 = F0.c_2.B(25015);
                AccentPalette accentPalette = (AccentPalette) this.first;
                String str5 = (String) this.second;
                List keys = (List) this.third;
                HomeUiHelpers.accentSection(accentPalette, str5, keys, composer3, changed3);
                return Unit.INSTANCE;
            // Draws a menu item for the activity in first and the action in second, with the
            // Function1 in third passed along.
            case 5:
                F0.q_2 composer4 = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                int changed4 = F0.c_2.B(385);
                HomeActivity homeActivity2 = (HomeActivity) this.first;
                HomeUiHelpers.menuItem(homeActivity2, (MenuAction) this.second, (Function1) this.third, composer4, changed4);
                return Unit.INSTANCE;
            // Draws a themed label with the text in first, the color in second and the modifier in
            // third.
            case 6:
                F0.q_2 composer5 = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                int changed5 = F0.c_2.B(1);
                ThemeColor themeColor = (ThemeColor) this.second;
                String str6 = (String) this.first;
                Modifier clickHandler2 = (Modifier) this.third;
                ComposeComponentsKt.themedLabel(str6, themeColor, clickHandler2, composer5, changed5);
                return Unit.INSTANCE;
            // Shows the widget open-app button for the context and string in first and second and
            // the target in third.
            case 7:
                F0.q_2 composer6 = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                int changed6 = F0.c_2.B(1);
                Context context = (Context) this.first;
                String str7 = (String) this.second;
                u2.n_2 remoteTarget = (u2.n_2) this.third;
                WidgetUiKt.showOpenAppButton(context, str7, remoteTarget, composer6, changed6);
                return Unit.INSTANCE;
            // Any variant outside 0 to 7 lands here and shows a widget label pair from the two
            // strings in first and second and the target in third.
            default:
                F0.q_2 composer7 = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                int changed7 = F0.c_2.B(1);
                String str8 = (String) this.first;
                String str9 = (String) this.second;
                u2.n_2 remoteTarget2 = (u2.n_2) this.third;
                WidgetUiKt.showLabelPair(str8, str9, remoteTarget2, composer7, changed7);
                return Unit.INSTANCE;
        }
    }
}
