/*
 * Applies one activation to a single AppEntry. $useFirstSet chooses the first or second shared Set
 * holder. The holder's value is replaced with u5.D_2.n0 of it when it already contains the entry's
 * package name, and with u5.D_2.q0 of it otherwise. The resulting set is then written to the
 * activity's store as selected apps or bypass apps. After that it calls logStatus and, when the
 * auto-connect holder reads true, sets the auto-connect-done holder to TRUE. Every holder comes
 * from the constructor, so the code that builds this action sees each change.
 */
package app.tv;

import com.welvarel.vpn.ui.HomeActivity;

import app.vpn.ui.AppEntry;

import java.util.Set;

public final class FavoriteToggleAction implements H5.a_2 {
    public final AppEntry $server;
    public final boolean $useFirstSet;
    public final HomeActivity $activity;
    public final F0.c0_2 $firstSet$delegate;
    public final F0.c0_2 $secondSet$delegate;
    public final F0.c0_2 $autoConnect$delegate;
    public final F0.c0_2 $autoConnectDone$delegate;

    public FavoriteToggleAction(AppEntry $server, boolean $useFirstSet, HomeActivity $activity, F0.c0_2 $firstSet$delegate, F0.c0_2 $secondSet$delegate, F0.c0_2 $autoConnect$delegate, F0.c0_2 $autoConnectDone$delegate) {
        this.$server = $server;
        this.$useFirstSet = $useFirstSet;
        this.$activity = $activity;
        this.$firstSet$delegate = $firstSet$delegate;
        this.$secondSet$delegate = $secondSet$delegate;
        this.$autoConnect$delegate = $autoConnect$delegate;
        this.$autoConnectDone$delegate = $autoConnectDone$delegate;
    }

    @Override
    public final Object b() {
        AppEntry server = $server;
        HomeActivity home = $activity;
        String packageName = server.packageName;
        if (this.$useFirstSet) {
            F0.c0_2 mutableState = this.$firstSet$delegate;
            if (((Set) mutableState.getValue()).contains(packageName)) {
                mutableState.setValue(u5.D_2.n0((Set) mutableState.getValue(), packageName));
            } else {
                mutableState.setValue(u5.D_2.q0((Set) mutableState.getValue(), packageName));
            }
            // Reads the holder again after setValue so the store receives the new set, not the one
            // tested above.
            home.getStore().setSelectedApps((Set) $firstSet$delegate.getValue());
        } else {
            F0.c0_2 mutableState2 = $secondSet$delegate;
            if (((Set) mutableState2.getValue()).contains(packageName)) {
                mutableState2.setValue(u5.D_2.n0((Set) mutableState2.getValue(), packageName));
            } else {
                mutableState2.setValue(u5.D_2.q0((Set) mutableState2.getValue(), packageName));
            }
            home.getStore().setBypassApps((Set) $secondSet$delegate.getValue());
        }
        home.logStatus();
        // Unboxes the holder's value, so the holder must contain a non-null Boolean; a false value
        // leaves the done holder untouched.
        if ((Boolean) $autoConnect$delegate.getValue()) {
            $autoConnectDone$delegate.setValue(Boolean.TRUE);
        }
        return t5.z_2.a;
    }
}
