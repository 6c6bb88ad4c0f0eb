/*
 * Turns a click into a change to auto-connect settings or a start of auto-connect. Which one
 * happens is fixed by the constructor. For a country toggle, invoke reads the current Prefs from
 * prefsState and builds a new Prefs with a changed country list. It puts that Prefs back into
 * prefsState and then saves it through AutoVpnManager.savePrefs. For a launch, invoke does no work
 * of its own and passes every stored value to RoutingScreens.launchAutoConnect.
 */
package app.vpn.ui;

import androidx.compose.runtime.MutableState;

import app.probe.AutoCountry;
import app.probe.ServerSwitchMessages;

import com.welvarel.vpn.auto.AutoFiles;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Click handler with two variants, chosen by constructor. Variant 0 toggles one country in the
 * AutoFiles.Prefs held in prefsState. Variant 1 hands off to RoutingScreens.launchAutoConnect. The
 * Object fields hold different types per variant: source is a ServerSwitchMessages or a
 * MutableState, target a HomeActivity or a CoroutineScope, region an AutoCountry or a
 * MutableState.
 */
public final class AutoRegionAction implements H5.Function0 {
    /**
     * Chooses the branch in invoke and is set only by the constructors: 0 for the country toggle,
     * 1 for the launch.
     */
    public final int classId;
    public final HomeActivity activity;
    /**
     * In branch 0, true makes the click remove the region's code and false makes it add the code.
     * Branch 1 passes the value on unchanged.
     */
    public final boolean enabled;
    public final MutableState prefsState;
    public final Object region;
    public final Object source;
    public final Object target;

    /**
     * Builds branch 0. activity receives the notice, target is the context passed to savePrefs,
     * and prefsState must hold an AutoFiles.Prefs whenever invoke runs.
     */
    public AutoRegionAction(boolean enabled, HomeActivity homeActivity, ServerSwitchMessages serverSwitchMessages, AutoCountry autoCountry, MutableState mutableState, HomeActivity homeActivity2) {
        this.classId = 0;
        this.enabled = enabled;
        this.activity = homeActivity;
        this.source = serverSwitchMessages;
        this.region = autoCountry;
        this.prefsState = mutableState;
        this.target = homeActivity2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                AutoFiles.Prefs prefs = (AutoFiles.Prefs) this.prefsState.getValue();
                AutoFiles.Prefs updated = null;
                List countries = prefs.countries;
                // A null country list leaves the preferences untouched, and nothing is shown or
                // saved.
                if (countries != null) {
                    AutoCountry autoCountry = (AutoCountry) this.region;
                    HomeActivity homeActivity = (HomeActivity) this.target;
                    boolean isEnabled = this.enabled;
                    String code = autoCountry.code;
                    // Example: countries [A, B] with enabled true and code A gives [B]. Countries
                    // [A] instead shows the notice and leaves updated null.
                    if (isEnabled) {
                        // at least one country has to stay selected
                        if (countries.size() <= 1) {
                            String text = ((ServerSwitchMessages) this.source).getText("country_min_one");
                            HomeActivity.showNotice$default(this.activity, text, true, 4);
                        } else {
                            // minus returns a new list without the first match of code, so the
                            // list inside the old Prefs is left as it was.
                            updated = AutoFiles.Prefs.copy$default((AutoFiles.Prefs) this.prefsState.getValue(), false, false, false, false, CollectionsKt.minus(countries, code), null, 47);
                        }
                    } else {
                        // plus appends code to a new list without checking for it, so a code that
                        // is already present would appear twice.
                        updated = AutoFiles.Prefs.copy$default((AutoFiles.Prefs) this.prefsState.getValue(), false, false, false, false, CollectionsKt.plus(countries, code), null, 47);
                    }
                    // updated stays null on the notice path, which skips both the state write and
                    // the save.
                    if (updated != null) {
                        this.prefsState.setValue(updated);
                        AutoVpnManager.savePrefs(homeActivity, updated);
                    }
                }
                return Unit.INSTANCE;
            default:
                // These casts hold because the second constructor stored a CoroutineScope in
                // target and MutableState values in prefsState, source and region. The last
                // argument is always false here.
                RoutingScreens.launchAutoConnect(this.enabled, U5.B_2.of((CoroutineScope) this.target), (F0.c0_2) this.prefsState, (F0.c0_2) this.source, this.activity, (F0.c0_2) this.region, false);
                return Unit.INSTANCE;
        }
    }

    public AutoRegionAction(boolean enabled, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, HomeActivity homeActivity, MutableState mutableState3) {
        this.classId = 1;
        this.enabled = enabled;
        this.target = coroutineScope;
        this.prefsState = mutableState;
        this.source = mutableState2;
        this.activity = homeActivity;
        this.region = mutableState3;
    }
}
