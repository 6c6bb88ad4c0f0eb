/*
 * Zero-argument callback with three behaviours chosen by kind. Kinds 0 and 1 run the same steps.
 * Unless the current AutoFiles.Prefs in prefsState has legacy set, they build a changed copy of
 * it, store the copy back into prefsState and then save it through AutoVpnManager.savePrefs, with
 * target cast to HomeActivity. With hasFilter set, the copy's country list is derived from
 * servers; without it, the copy takes the current countries value. Any other kind hands a
 * RoutingMode to a callback instead. The fields are typed Object and cast differently per kind, so
 * each kind needs its own argument types.
 */
package app.vpn.ui;

import app.probe.AutoCountry;
import app.settings.RoutingMode;
import com.welvarel.vpn.auto.AutoFiles;
import com.welvarel.vpn.ui.HomeActivity;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ApplyPrefsAction implements H5.Function0 {
    public final int kind;
    /**
     * For kinds 0 and 1 this is an F0.c0_2 holding AutoFiles.Prefs; for other kinds it is a
     * Function1 that receives the RoutingMode.
     */
    public final Object prefsState;
    /**
     * For kinds 0 and 1 this is a collection of AutoCountry; for other kinds it is an f1.a_2.
     */
    public final Object servers;
    /**
     * A HomeActivity for kinds 0 and 1, and a RoutingMode otherwise.
     */
    public final Object target;
    /**
     * For kinds 0 and 1 this chooses country filtering; for other kinds a true value makes invoke
     * do nothing.
     */
    public final boolean hasFilter;

    /**
     * The arguments map as z to hasFilter, obj to servers, obj2 to prefsState, obj3 to target and
     * i to kind.
     */
    public ApplyPrefsAction(boolean z, Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.hasFilter = z;
        this.servers = obj;
        this.prefsState = obj2;
        this.target = obj3;
    }

    @Override
    public final Object invoke() {
        // list stays null until a country list is chosen, and the null check after filtering
        // relies on this starting value.
        ArrayList list = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                F0.c0_2 mutableState = (F0.c0_2) this.prefsState;
                // With legacy set, nothing changes and nothing is saved.
                if (!((AutoFiles.Prefs) mutableState.getValue()).legacy) {
                    AutoFiles.Prefs copy;
                    if (this.hasFilter) {
                        AutoFiles.Prefs value = (AutoFiles.Prefs) mutableState.getValue();
                        Iterable lastCountries = ((AutoFiles.Prefs) mutableState.getValue()).lastCountries;
                        Object serverList = this.servers;
                        // A null lastCountries skips filtering and goes to the else branch, which
                        // takes every server code.
                        if (lastCountries != null) {
                            // Keep only the remembered countries that are still offered
                            ArrayList matching = new ArrayList();
                            for (Object obj : lastCountries) {
                                String code = (String) obj;
                                // With no servers, no remembered country can match, so matching
                                // stays empty and the fallback builds an empty list.
                                if (((Collection) serverList).isEmpty()) {
                                    continue;
                                } else {
                                    Iterator it = ((Iterable) serverList).iterator();
                                    while (it.hasNext()) {
                                        if (((AutoCountry) it.next()).code.equals(code)) {
                                            matching.add(obj);
                                            break;
                                        }
                                    }
                                }
                            }
                            // Example: lastCountries [DE, FR] with server codes [FR, NL] gives
                            // [FR]. With server codes [NL] only, nothing matches, list stays null
                            // and the fallback below gives [NL]. Order follows lastCountries, and
                            // a duplicate there is kept twice.
                            if (!matching.isEmpty()) {
                                list = matching;
                            }
                            if (list == null) {
                                // collectionSizeOrDefault takes the size of servers as the initial
                                // capacity, or 10 when servers is not a Collection.
                                list = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) serverList, 10));
                                Iterator it2 = ((Iterable) serverList).iterator();
                                while (it2.hasNext()) {
                                    list.add(((AutoCountry) it2.next()).code);
                                }
                            }
                        } else {
                            list = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) serverList, 10));
                            Iterator it3 = ((Iterable) serverList).iterator();
                            while (it3.hasNext()) {
                                list.add(((AutoCountry) it3.next()).code);
                            }
                        }
                        // The derived list goes to Prefs.copy as its fifth argument, where the
                        // unfiltered branch passes null.
                        copy = AutoFiles.Prefs.copy(value, false, false, false, false, list, null, 47);
                    } else {
                        // Without a filter, the fifth argument is null, the current countries
                        // value is passed sixth, and a different final number is used.
                        copy = AutoFiles.Prefs.copy((AutoFiles.Prefs) mutableState.getValue(), false, false, false, false, null, ((AutoFiles.Prefs) mutableState.getValue()).countries, 15);
                    }
                    // State is set before saving, so the new prefs are already in prefsState even
                    // if savePrefs throws.
                    mutableState.setValue(copy);
                    AutoFiles.Prefs prefs2 = AutoVpnManager.prefs;
                    AutoVpnManager.savePrefs((HomeActivity) this.target, copy);
                }
                return unit;
            }
            // Kind 1 repeats kind 0 step for step.
            case 1: {
                F0.c0_2 mutableState2 = (F0.c0_2) this.prefsState;
                if (!((AutoFiles.Prefs) mutableState2.getValue()).legacy) {
                    AutoFiles.Prefs copy;
                    if (this.hasFilter) {
                        AutoFiles.Prefs value2 = (AutoFiles.Prefs) mutableState2.getValue();
                        Iterable lastCountries = ((AutoFiles.Prefs) mutableState2.getValue()).lastCountries;
                        Object serverList = this.servers;
                        if (lastCountries != null) {
                            ArrayList list2 = new ArrayList();
                            for (Object obj3 : lastCountries) {
                                String str = (String) obj3;
                                if (((Collection) serverList).isEmpty()) {
                                    continue;
                                } else {
                                    Iterator it4 = ((Iterable) serverList).iterator();
                                    while (it4.hasNext()) {
                                        if (((AutoCountry) it4.next()).code.equals(str)) {
                                            list2.add(obj3);
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!list2.isEmpty()) {
                                list = list2;
                            }
                            if (list == null) {
                                list = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) serverList, 10));
                                Iterator it5 = ((Iterable) serverList).iterator();
                                while (it5.hasNext()) {
                                    list.add(((AutoCountry) it5.next()).code);
                                }
                            }
                        } else {
                            list = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) serverList, 10));
                            Iterator it6 = ((Iterable) serverList).iterator();
                            while (it6.hasNext()) {
                                list.add(((AutoCountry) it6.next()).code);
                            }
                        }
                        copy = AutoFiles.Prefs.copy(value2, false, false, false, false, list, null, 47);
                    } else {
                        copy = AutoFiles.Prefs.copy((AutoFiles.Prefs) mutableState2.getValue(), false, false, false, false, null, ((AutoFiles.Prefs) mutableState2.getValue()).countries, 15);
                    }
                    mutableState2.setValue(copy);
                    AutoFiles.Prefs prefs3 = AutoVpnManager.prefs;
                    AutoVpnManager.savePrefs((HomeActivity) this.target, copy);
                }
                return unit;
            }
            default:
                // When hasFilter is false, servers receives a(9) and then prefsState, here a
                // Function1, is called with target as a RoutingMode. When hasFilter is true,
                // nothing happens.
                if (!this.hasFilter) {
                    ((f1.a_2) this.servers).a(9);
                    ((Function1) this.prefsState).invoke((RoutingMode) this.target);
                }
                return unit;
        }
    }
}
