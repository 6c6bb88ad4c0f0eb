/*
 * Runs one of three actions, picked by the kind given at construction. The three F0.c0_2 slots
 * hold different value types per kind, and each branch casts them back. Kind 0 counts quick taps
 * and flips the configPool preference on the seventh. Kind 1 clears tapCount and launches a
 * TextStateSetter, but only while the Boolean in lastTapTime is false. Any other kind copies a
 * subscription end date into tapCount, clears errorState and reloads the activity.
 */
package app.vpn.ui;

import android.os.SystemClock;

import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.auto.AutoFiles;
import com.welvarel.vpn.ui.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeActionLambda implements H5.Function0 {
    public final int kind;
    public final HomeActivity activity;
    /**
     * Kind 0 keeps a Long time here, kind 1 a Boolean and the default kind a SubscriptionInfo.
     * tapCount and errorState change type the same way, so the casts in invoke must match the
     * kind.
     */
    public final F0.c0_2 lastTapTime;
    public final F0.c0_2 tapCount;
    public final F0.c0_2 errorState;

    public HomeActionLambda(HomeActivity activity, F0.c0_2 lastTapTime, F0.c0_2 tapCount, F0.c0_2 errorState, int i) {
        this.kind = i;
        this.activity = activity;
        this.lastTapTime = lastTapTime;
        this.tapCount = tapCount;
        this.errorState = errorState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeActivity home = activity;
        F0.c0_2 thirdState = errorState;
        F0.c0_2 secondState = tapCount;
        F0.c0_2 firstState = lastTapTime;
        switch (this.kind) {
            case 0:
                // Seven quick taps toggle the auto-select test
                long now = SystemClock.elapsedRealtime();
                // A tap less than 1500 ms after the previous one adds to the count, and any slower
                // tap restarts it at 1. Example: a previous tap at 10000 and now at 11200 gives a
                // gap of 1200, so the count goes up; now at 11600 gives 1600, so the count becomes
                // 1.
                secondState.setValue(now - ((Number) firstState.getValue()).longValue() < 1500 ? ((Number) secondState.getValue()).intValue() + 1 : 1);
                firstState.setValue(now);
                if (((Number) secondState.getValue()).intValue() >= 7) {
                    secondState.setValue(0);
                    kotlinx.serialization.json.Json format = AutoFiles.json;
                    AutoFiles.Prefs prefs = AutoFiles.loadPrefs(home);
                    // The copy passes !prefs.configPool, so each group of seven taps flips the
                    // stored flag. The message and status shown afterward are read from the
                    // updated copy.
                    AutoFiles.Prefs updated = AutoFiles.Prefs.copy(
                            prefs,
                            false,
                            !prefs.configPool,
                            false, false, null, null, 61);
                    AutoVpnManager.INSTANCE.savePrefs(home, updated);
                    thirdState.setValue(AutoVpnManager.INSTANCE.getStatus(home));
                    String str = updated.configPool
                            ? "включён, переподключите VPN"
                            : "выключен";
                    HomeActivity.showMessage(home, "Тест автовыбора (пул из конфига): " + str, false, 6);
                }
                return unit;
            case 1:
                // When the Boolean is true nothing happens. Otherwise tapCount is cleared to null
                // before the setter is handed to launchAction.
                if (!((Boolean) firstState.getValue()).booleanValue()) {
                    secondState.setValue(null);
                    home.launchAction(new TextStateSetter(thirdState, secondState, 1));
                }
                return unit;
            default:
                // A null SubscriptionInfo or a null endDate both leave an empty string in
                // tapCount. errorState is then set to null before reload runs.
                SubscriptionInfo subInfo = (SubscriptionInfo) firstState.getValue();
                String string = subInfo != null ? subInfo.endDate : null;
                String str2 = string != null ? string : "";
                secondState.setValue(str2);
                thirdState.setValue(null);
                home.reload();
                return unit;
        }
    }
}
