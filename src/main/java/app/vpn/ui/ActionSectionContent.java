/*
 * Holds the arguments for one of two UI calls and replays them from k. Branch 0 passes a label
 * string, flag, modifier and callback to RoutingScreens.OptionRow. Branch 1 passes a
 * SettingsUiState, SettingsCallbacks, flag and callback to AppInfo.SettingsActionsSection. Each
 * constructor fixes branch, and k casts the shared Object fields by branch, so text and param hold
 * different types in each branch.
 */
package app.vpn.ui;

import app.common.AppInfo;

public final class ActionSectionContent implements H5.e_2 {
    public final int branch;
    public final H5.a_2 content;
    public final boolean flag;
    public final Object param;
    public final Object text;

    /**
     * Builds branch 0; text must stay a String and param an R0.p_2, because k casts them to those
     * types for this branch.
     */
    public ActionSectionContent(String str, boolean z, R0.p_2 modifier, H5.a_2 function0, int i) {
        this.branch = 0;
        this.text = str;
        this.flag = z;
        this.param = modifier;
        this.content = function0;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                F0.q_2 composer = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                int B = F0.c_2.B(3079);
                String str = (String) this.text;
                RoutingScreens.OptionRow(str, this.flag, (R0.p_2) this.param, this.content, composer, B);
                return t5.z_2.a;
            default:
                F0.q_2 composer2 = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                int B2 = F0.c_2.B(1);
                AppInfo.SettingsActionsSection((SettingsUiState) this.text, (SettingsCallbacks) this.param, this.flag, this.content, composer2, B2);
                return t5.z_2.a;
        }
    }

    public ActionSectionContent(SettingsUiState settingsUiState, SettingsCallbacks settingsCallbacks, boolean z, H5.a_2 function0, int i) {
        this.branch = 1;
        this.text = settingsUiState;
        this.param = settingsCallbacks;
        this.flag = z;
        this.content = function0;
    }
}
