package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

/**
 * The auto-mode cards' settings button (kind 0 the status card, 1 the country notice): opens the
 * auto settings through the callback the home screen passed in.
 */
public final class OpenSettingsAction implements H5.a_2 {
    public final int kind;
    public final HomeActivity activity;
    public final H5.a_2 onOpenSettings;

    public OpenSettingsAction(HomeActivity activity, H5.a_2 onOpenSettings, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.onOpenSettings = onOpenSettings;
    }

    @Override
    public final Object b() {
        this.onOpenSettings.b();
        return t5.z_2.a;
    }
}
