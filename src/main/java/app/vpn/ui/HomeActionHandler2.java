/*
 * A one-argument callback for the home activity whose mode selects one of six actions. They are:
 * saving traffic data, opening a path, producing a disposable-effect result, mapping a key to its
 * lower-cased alias, selecting a routing mode, and turning a connection state into a localized
 * label. Modes 0, 1 and 4 act on the activity and return the unit value; the others return a value
 * to the caller.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

import app.settings.ConnectionState;
import app.settings.RoutingMode;
import app.settings.TrafficInfo;
import app.settings.TrafficUtils;

import java.util.Locale;

public final class HomeActionHandler2 implements H5.c_2 {
    /**
     * Fixed at construction; every value above 4 goes to the connection-state branch.
     */
    public final int mode;
    public final HomeActivity activity;

    public HomeActionHandler2(HomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object m(Object input) {
        t5.z_2 unit = t5.z_2.a;
        HomeActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                TrafficInfo info = (TrafficInfo) input;
                HomeActivityCompanion companion = HomeActivity.Companion;
                I5.l_2.e(info, "it");
                X5.U_2 trafficState = TrafficUtils.trafficLiveData;
                TrafficUtils.saveTraffic(activity, info);
                return unit;
            }
            case 1: {
                String path = (String) input;
                I5.l_2.e(path, "it");
                activity.openPath(path);
                return unit;
            }
            case 2:
                I5.l_2.e((F0.I_2) input, "$this$DisposableEffect");
                // In mode 2 the input is only checked; the result is a new Q1.a_2 built from the
                // activity.
                return new Q1.a_2(5, activity);
            case 3: {
                // Uses the entry's alias when one is known, then lowercases the key
                String key = (String) input;
                AliasEntry entry = (AliasEntry) activity.aliasEntries.get(key);
                if (entry != null) {
                    String alias = entry.alias;
                    if (alias != null) {
                        key = alias;
                    }
                }

                // Locale.ROOT keeps the lowering independent of the device language; e.g. key "Wg"
                // with alias "Main" gives "main", while "Wg" with no entry or a null alias gives
                // "wg".
                String lowered = key.toLowerCase(Locale.ROOT);
                I5.l_2.d(lowered, "toLowerCase(...)");
                return lowered;
            }
            case 4: {
                RoutingMode routingMode = (RoutingMode) input;
                I5.l_2.e(routingMode, "it");
                activity.selectRoutingMode(routingMode);
                return unit;
            }
            default: {
                ConnectionState state = (ConnectionState) input;
                I5.l_2.e(state, "it");
                I5.l_2.e(activity, "context");
                int resId;
                // Only ordinals 0 to 3 have a string resource; any further ConnectionState
                // constant reaches the throw below.
                switch (state.ordinal()) {
                    case 0:
                        resId = 2131689503;
                        break;
                    case 1:
                        resId = 2131689499;
                        break;
                    case 2:
                        resId = 2131689501;
                        break;
                    case 3:
                        resId = 2131689500;
                        break;
                    default:
                        throw new E3.b_2();
                }

                // The label is read through the activity, so it comes from the activity's current
                // resources.
                String label = activity.getString(resId);
                I5.l_2.d(label, "getString(...)");
                return label;
            }
        }
    }
}
