package app.compat;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

/**
 * ActivityManager.getHistoricalProcessExitReasons (API 30) for the package: every recorded exit
 * (newest first, pid 0 = any), or those of one pid.
 */
public final class ActivityManagerCompat {
    private ActivityManagerCompat() {
    }

    public static List<ApplicationExitInfo> historicalExitReasons(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }

    public static List<ApplicationExitInfo> historicalExitReasonsForPid(ActivityManager activityManager, String packageName, int pid) {
        return activityManager.getHistoricalProcessExitReasons(packageName, pid, 0);
    }
}
