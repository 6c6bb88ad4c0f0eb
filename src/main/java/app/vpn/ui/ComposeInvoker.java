/*
 * Holds an announcement with confirm and dismiss callbacks, and k casts its first argument to the
 * composer to render them. Mode 0 draws AppSupport.AnnouncementDialog and any other mode draws
 * AppSupport.AnnouncementCard. Both branches pass the same three values and F0.c_2.B(1), so only
 * the renderer differs.
 */
package app.vpn.ui;

import app.camera.quirks.AppSupport;
import app.settings.Announcement;

// Composable lambda that renders one of two announcement prompts, chosen by mode.
public final class ComposeInvoker implements H5.e_2 {
    public final int mode;
    public final Announcement announcement;
    public final H5.a_2 onConfirm;
    public final H5.a_2 onDismiss;

    /**
     * changed is dropped, and mode is fixed here because k reads it on every call.
     */
    public ComposeInvoker(Announcement announcement, H5.a_2 function0, H5.a_2 function02, int changed, int mode) {
        this.mode = mode;
        this.announcement = announcement;
        this.onConfirm = function0;
        this.onDismiss = function02;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int mode = this.mode;
        F0.q_2 composer = (F0.q_2) obj;
        ((Number) obj2).intValue();
        switch (mode) {
            case 0: {
                int flags = F0.c_2.B(1);
                AppSupport.AnnouncementDialog(this.announcement, this.onConfirm, this.onDismiss, composer, flags);
                return t5.z_2.a;
            }
            default: {
                int flags = F0.c_2.B(1);
                AppSupport.AnnouncementCard(this.announcement, this.onConfirm, this.onDismiss, composer, flags);
                return t5.z_2.a;
            }
        }
    }
}
