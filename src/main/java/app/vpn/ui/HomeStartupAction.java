/*
 * Zero-argument action whose kind picks one of four effects on two shared states and the home
 * activity. Kind 0 clears xiaomiTest and sets xiaomiTestActive from AutoVpnManager.isActive. Kind
 * 1 toggles xiaomiTest, saves it as auto_connect, and on a Xiaomi device with the option now on
 * sets xiaomiTestActive. Kind 2 hands both states to AppInfo.refreshState, and other kinds read
 * xiaomiTest as a String.
 */
package app.vpn.ui;

import com.welvarel.vpn.auto.AutoFiles;
import com.welvarel.vpn.ui.HomeActivity;
import F0.c0_2;
import H5.Function0;
import app.common.AppInfo;
import app.util.CommonUtils;
import t5.Unit;

public final class HomeStartupAction implements Function0 {
    public final HomeActivity activity;
    public final int kind;
    public final c0_2 xiaomiTest;
    public final c0_2 xiaomiTestActive;

    public HomeStartupAction(HomeActivity homeActivity, c0_2 mutableState, c0_2 mutableState2, int i) {
        this.kind = i;
        this.activity = homeActivity;
        this.xiaomiTest = mutableState;
        this.xiaomiTestActive = mutableState2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        c0_2 mutableState = this.xiaomiTest;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                AutoFiles.Prefs autoFiles$Prefs = AutoVpnManager.prefs;
                boolean active = AutoVpnManager.isActive(homeActivity);
                this.xiaomiTestActive.setValue(Boolean.valueOf(active));
                break;
            case 1:
                // Reads the current value and writes its negation; the state must hold a non-null
                // Boolean or the unboxing throws.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                // The value is read back after the toggle, so the stored flag is the new state:
                // false becomes true and true is written.
                homeActivity.getStore().prefs.edit().putBoolean("auto_connect", ((Boolean) mutableState.getValue()).booleanValue()).apply();
                // Turning the option off, or any other vendor, leaves xiaomiTestActive unchanged.
                if (((Boolean) mutableState.getValue()).booleanValue() && CommonUtils.detectVendor() == DeviceVendor.XIAOMI) {
                    this.xiaomiTestActive.setValue(Boolean.TRUE);
                    break;
                }
                break;
            case 2:
                AppInfo.refreshState(homeActivity, mutableState, this.xiaomiTestActive);
                break;
            default:
                // For this kind the xiaomiTest state holds a String, not a Boolean: non-null calls
                // handleStatusUpdate(null), null sets xiaomiTestActive to true.
                if (((String) mutableState.getValue()) != null) {
                    HomeActivityCompanion companion = HomeActivity.Companion;
                    homeActivity.handleStatusUpdate(null);
                } else {
                    this.xiaomiTestActive.setValue(Boolean.TRUE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
