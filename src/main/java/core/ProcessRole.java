package core;

import android.app.Application;

/** Which of the app's processes the code runs in. */
public final class ProcessRole {
    private ProcessRole() {
    }

    /** True in the VPN service's process, whose name ends with ":vpn". */
    public static boolean isVpnProcess() {
        String name = Application.getProcessName();
        return name != null && name.endsWith(":vpn");
    }
}
