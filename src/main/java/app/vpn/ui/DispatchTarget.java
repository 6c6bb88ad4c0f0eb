/*
 * Acts as a two-argument callback whose behaviour is fixed by the index given at construction.
 * Indexes 0, 3 and 4, and every value outside 0 to 4, render composables. In those branches p1 is
 * the composer, p2 is only type-checked, and first and second are cast to the callee's argument
 * types. Index 1 records an answered ping in the home activity: it adds the location's millis to
 * the latency map and removes the location from the failed set, each through a compare-and-set
 * retry loop. Index 2 writes a colour and an alpha into the two holders.
 */
package app.vpn.ui;

import android.content.Context;

import com.welvarel.vpn.ui.HomeActivity;

import collections.MapOps;
import collections.SetOps;
import app.tv.ComposeComponentsKt;
import app.tv.ThemeColor;
import composables.ComposableBlock;
import flow.AppScope;
import geometry.PackedPoint;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.settings.PingMethod;
import app.settings.PingSample;
import runtime.ComposeFlags;
import runtime.ComposerHandle;
import runtime.FloatStateHolder;
import runtime.WritableState;
import app.vpn.ui2.VpnState;
import app.vpn.ui2.WidgetUiKt;

public final class DispatchTarget implements H5.Function2 {
    /**
     * Picks the switch branch, and with it the required runtime types of first, second, p1 and p2.
     */
    public final int index;
    public final Object first;
    public final Object second;

    public DispatchTarget(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the same three fields as the other constructor, taking the index from the fourth
     * argument.
     */
    public DispatchTarget(Object first, Object second, int ignored, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (this.index) {
            case 0:
                ComposerHandle composer = (ComposerHandle) p1;
                ((Integer) p2).getClass();
                // This branch passes 1 to updateChangedFlags, while the default branch passes 49.
                int flags = ComposeFlags.updateChangedFlags(1);
                HomeScreenKt.renderConnectButton((ConnectionStatus) first, (Function0) second, (F0.q_2) composer, flags);
                break;
            case 3:
                composer = (ComposerHandle) p1;
                ((Integer) p2).getClass();
                flags = ComposeFlags.updateChangedFlags(1);
                ComposeComponentsKt.pillLabel((String) first, (ThemeColor) second, composer, flags);
                break;
            case 4:
                composer = (ComposerHandle) p1;
                ((Integer) p2).getClass();
                flags = ComposeFlags.updateChangedFlags(1);
                WidgetUiKt.showOpenHomeButton((Context) first, (VpnState) second, (F0.q_2) composer, flags);
                break;
            // Written before cases 1 and 2, but reached only by values outside 0 to 4.
            default:
                composer = (ComposerHandle) p1;
                ((Integer) p2).getClass();
                flags = ComposeFlags.updateChangedFlags(49);
                WidgetUiKt.showStatusIcon((VpnState) first, (N0.e_2) second, (F0.q_2) composer, flags);
                break;
            case 1:
                // Here p1 and p2 are the location name and the ping sample, not a composer and a
                // mask.
                String locationName = (String) p1;
                PingSample settings = (PingSample) p2;
                // A ping is recorded only if it was answered and its method is still the chosen
                // one, so results of a superseded ping run are dropped.
                if (settings.isAnswered()) {
                    HomeActivity home = (HomeActivity) first;
                    if (home.getStore().getPingMethod() == (PingMethod) second) {
                        // Retry until the flow accepts the updated value
                        AppScope pings;
                        Object current;
                        // Reads the current map, builds a new one with MapOps.plus, and repeats if
                        // another writer replaced the value before compareAndSet.
                        do {
                            pings = home.pingLatencies;
                            current = pings.getValue();
                        } while (!pings.compareAndSet(current, MapOps.plus((Map) current, new Pair<>(locationName, settings.millis))));
                        AppScope failed;
                        // Starts only after the latency update has succeeded. In between, a
                        // location can be both timed and still marked failed.
                        do {
                            failed = home.failedPings;
                            current = failed.getValue();
                        } while (!failed.compareAndSet(current, SetOps.minus((Set) current, locationName)));
                    }
                }
                break;
            case 2:
                PackedPoint color = (PackedPoint) p1;
                float alpha = (Float) p2;
                // The packed colour is rewrapped in a new PackedPoint before being stored.
                long packed = color.packedValue;
                Set trusted = RoutingScreens.trustedPackages;
                PackedPoint colorCopy = new PackedPoint(packed);
                WritableState state = (WritableState) first;
                state.setValue(colorCopy);
                ((FloatStateHolder) second).setFloat(alpha);
                break;
        }
        return unit;
    }
}
