/*
 * h is called once per list position with an item scope, the index, a composer and change flags.
 * It first records in the flags whether the scope and the index differ, then either calls
 * composer.R or builds the row. The row's click action is a ServerSelectAction held across calls
 * and rebuilt only when needed.
 */
package app.vpn.ui2;

import com.welvarel.vpn.widget.WidgetServerPickerActivity;

import java.util.ArrayList;

import app.settings.SubscriptionSync;

/**
 * Item content for the server list: one serverItem row per index into servers, marked when its name
 * equals selectedState's value.
 */
public final class ServerListContent extends I5.m_2 implements H5.g_2 {
    public final ArrayList servers;
    public final WidgetServerPickerActivity activity;
    public final F0.c0_2 selectedState;

    public ServerListContent(ArrayList servers, WidgetServerPickerActivity activity, F0.c0_2 selectedState) {
        super(4);
        this.servers = servers;
        this.activity = activity;
        this.selectedState = selectedState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        r0.c_2 lazyItemScope = (r0.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        F0.q_2 composer = (F0.q_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        F0.q_2 composer2 = composer;
        // The scope bits are filled in only when bits 1 and 2 are both zero: 4 if
        // composer.g(lazyItemScope) is true, else 2. Bits 16 and 32 are filled the same way for
        // the index through composer.e.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.g(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.e(intValue) ? 32 : 16;
        }
        // For example, flags 0 with g true and e false become 4 | 16 = 20, and 20 & 147 = 16,
        // which is not 146, so the second argument to O is true. The else branch runs only when O
        // returns false.
        if (composer.O(intValue2 & 1, (intValue2 & 147) != 146)) {
            // The index must lie within servers, or get throws IndexOutOfBoundsException.
            String serverName = (String) servers.get(intValue);
            composer.Y(2081453366);
            // The raw name, not the cleaned title, is what is compared with selectedState and
            // handed to the action.
            String cleanServerTitle = SubscriptionSync.cleanServerTitle(serverName, false);
            Z5.c_2 scope = WidgetServerPickerActivity.scope;
            boolean areEqual = I5.l_2.a((String) selectedState.getValue(), serverName);

            composer.Y(-1746271574);
            WidgetServerPickerActivity activity = this.activity;
            // A new ServerSelectAction is built when i or g reports a change for the activity or
            // the name, or when L returned F0.l_2.a. Otherwise the object L returned is reused.
            boolean changed = composer2.i(activity) | composer2.g(serverName);
            Object state3 = composer.L();
            if (changed || state3 == F0.l_2.a) {
                state3 = new ServerSelectAction(serverName, activity, selectedState);
                composer2.j0(state3);
            }
            H5.a_2 function0 = (H5.a_2) state3;
            composer2.p(false);

            this.activity.serverItem(cleanServerTitle, null, areEqual, function0, composer, 48);
            composer2.p(false);
        } else {
            composer.R();
        }
        return t5.z_2.a;
    }
}
