package app.vpn.data;

import android.content.Context;

/**
 * Checks of the form the app runs in.
 */
public final class ModeChecks {
    private ModeChecks() {
    }

    /**
     * True on a PC-class device (Chromebook or Android desktop, feature android.hardware.type.pc).
     * The device top-up action opens the cabinet root there instead of the top-up page.
     */
    public static boolean isDesktopMode(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.type.pc");
    }
}
