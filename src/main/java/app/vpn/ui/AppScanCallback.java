package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app list's search action: looks among the loaded apps for the Russian ones (ruOnly) or the blocked ones
 * and puts what it finds into offer (blockedAppsScan). searching is set while the scan runs; a press while it
 * runs does nothing.
 */
public final class AppScanCallback implements H5.a_2 {
    public final boolean ruOnly;
    public final CoroutineScope scope;
    public final F0.c0_2 searching;
    public final F0.c0_2 apps;
    public final HomeActivity activity;
    public final F0.c0_2 offer;

    public AppScanCallback(boolean ruOnly, CoroutineScope scope, F0.c0_2 searching, F0.c0_2 apps, HomeActivity activity, F0.c0_2 offer) {
        this.ruOnly = ruOnly;
        this.scope = scope;
        this.searching = searching;
        this.apps = apps;
        this.activity = activity;
        this.offer = offer;
    }

    @Override
    public final Object b() {
        if (!Boolean.TRUE.equals(this.searching.getValue())) {
            this.searching.setValue(Boolean.TRUE);
            U5.D_2.A(this.scope, null, null,
                    (s, cont) -> BlockedAppsScanKt.blockedAppsScan(this.ruOnly, this.activity, false, this.apps, this.searching, this.offer, cont), 3);
        }
        return t5.z_2.a;
    }
}
