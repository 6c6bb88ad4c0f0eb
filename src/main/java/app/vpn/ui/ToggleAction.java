package app.vpn.ui;

/**
 * The switch of one settings toggle row, chosen by kind as VpnSettingsContent passes it: 0 auto-connect, 1 ad
 * filter, 2 restore after kill, 3 keep awake, 4 LTE servers only on mobile, 5 lite UI, any other the crash reports.
 */
public final class ToggleAction implements H5.a_2 {
    public final int kind;
    public final SettingsCallbacks viewModel;

    public ToggleAction(SettingsCallbacks viewModel, int kind) {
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
                this.viewModel.onAdFilter.b();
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
            default:
                this.viewModel.onCrashReports.b();
                break;
        }
        return t5.z_2.a;
    }
}
