/*
 * Each instance forwards to exactly one callback of the SettingsCallbacks it holds, chosen by
 * kind, so one class can serve as several settings actions. b() calls that callback's b() and
 * returns t5.z_2.a.
 */
package app.vpn.ui;

public final class ActionCallbackBridge implements H5.a_2 {
    public final int kind;
    public final SettingsCallbacks viewModel;

    public ActionCallbackBridge(SettingsCallbacks viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.viewModel.onAutoConnect.b();
                break;
            case 1:
                this.viewModel.onCrashReports.b();
                break;
            case 2:
                this.viewModel.onRestoreAfterKill.b();
                break;
            case 3:
                this.viewModel.onKeepAwake.b();
                break;
            case 4:
                this.viewModel.onWifiAutoFromLte.b();
                break;
            case 5:
                this.viewModel.onLiteUi.b();
                break;
            // Any kind outside 0 to 5, negative values included, ends here and runs
            // onDeleteAccount.
            default:
                this.viewModel.onDeleteAccount.b();
                break;
        }
        return t5.z_2.a;
    }
}
