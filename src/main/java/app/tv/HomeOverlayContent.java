/*
 * Hands a home activity and a tab callback to AppSupport.renderSheetContent. k casts its first
 * argument, computes a value with F0.c_2.B(49) and returns t5.z_2.a. Both variant branches take
 * this same path. The flags argument of the constructor is not kept.
 */
package app.tv;

import app.camera.quirks.AppSupport;

import com.welvarel.vpn.ui.HomeActivity;

public final class HomeOverlayContent implements H5.e_2 {
    public final int variant;
    public final HomeActivity activity;
    public final H5.c_2 tabAction;

    public HomeOverlayContent(HomeActivity activity, H5.c_2 tabAction, int flags, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.tabAction = tabAction;
    }

    @Override
    public final Object k(Object composerObj, Object changedObj) {
        F0.q_2 composer = (F0.q_2) composerObj;
        switch (this.variant) {
            case 0: {
                int changed = F0.c_2.B(49);
                AppSupport.renderSheetContent(this.activity, this.tabAction, composer, changed);
                return t5.z_2.a;
            }
            default: {
                int changed = F0.c_2.B(49);
                AppSupport.renderSheetContent(this.activity, this.tabAction, composer, changed);
                return t5.z_2.a;
            }
        }
    }
}
