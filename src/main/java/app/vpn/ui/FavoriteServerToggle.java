/*
 * Updates a string set held in state for one server name, persists it and, for kinds other than 0,
 * shows a notice. b() picks D_2.n0 when the name is already in the set and D_2.q0 otherwise,
 * writes the result back to the state and then saves it to the activity's preferences under
 * favorite_servers.
 */
package app.vpn.ui;

import app.util4.AppUtils;
import com.welvarel.vpn.api.ProxyOption;
import com.welvarel.vpn.ui.HomeActivity;
import kotlin.Unit;
import u5.D_2;

import java.util.Set;

public final class FavoriteServerToggle implements H5.a_2 {
    public final int kind;
    public final ProxyOption option;
    public final HomeActivity activity;
    public final F0.c0_2 favorites;

    public FavoriteServerToggle(ProxyOption option, HomeActivity activity, F0.c0_2 favorites, int kind) {
        this.kind = kind;
        this.option = option;
        this.activity = activity;
        this.favorites = favorites;
    }

    @Override
    public final Object b() {
        Set set;
        int i = this.kind;
        switch (i) {
            case 0: {
                String name = this.option.name;
                F0.c0_2 state = this.favorites;
                if (((Set) state.getValue()).contains(name)) {
                    set = D_2.n0((Set) state.getValue(), name);
                } else {
                    set = D_2.q0((Set) state.getValue(), name);
                }
                state.setValue(set);
                // The state is updated before the preference write, so readers of the state see
                // the new set even if apply() has not yet reached storage.
                this.activity.getStore().prefs.edit().putStringSet("favorite_servers", set).apply();
                return Unit.INSTANCE;
            }
            default: {
                ProxyOption option2 = this.option;
                F0.c0_2 state2 = this.favorites;
                Set current = (Set) state2.getValue();
                String name2 = option2.name;
                if (current.contains(name2)) {
                    set = D_2.n0((Set) state2.getValue(), name2);
                } else {
                    set = D_2.q0((Set) state2.getValue(), name2);
                }
                state2.setValue(set);
                HomeActivity homeActivity = this.activity;
                homeActivity.getStore().prefs.edit().putStringSet("favorite_servers", set).apply();
                String notice;
                // The notice follows the resulting set, not the branch taken: if it contains the
                // name, the notice shows the name passed through AppUtils.stripLeadingFlag,
                // otherwise a fixed removal message.
                if (set.contains(name2)) {
                    notice = u.b_2.f("В избранном: ", AppUtils.stripLeadingFlag(name2));
                } else {
                    notice = "Убрано из избранного";
                }
                HomeActivity.showNotice$default(homeActivity, notice, false, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
