package app.info;

import android.content.Context;
import android.os.Build;

import app.account2.SessionStore;

import com.welvarel.vpn.api.DevicePayload;

/**
 * The app's version as PackageManager reports it. versionName, getVersionName and currentVersion
 * are the same value under the names their callers use; "" when the package can't be read.
 */
public final class AppInfo {
    private AppInfo() {
    }

    public static String versionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static String getVersionName(Context context) {
        return versionName(context);
    }

    public static String currentVersion(Context context) {
        return versionName(context);
    }

    /**
     * This device as the subscription request describes it (AccessSync): its hwid, "Android
     * <release>", manufacturer and model, the app version and the subscription id, if any.
     */
    public static DevicePayload devicePayload(Context context, Long subscriptionId) {
        String model = ((Build.MANUFACTURER == null ? "" : Build.MANUFACTURER) + " " + (Build.MODEL == null ? "" : Build.MODEL)).trim();
        return new DevicePayload(new SessionStore(context).getHwid(), "Android " + Build.VERSION.RELEASE,
                model.isEmpty() ? "Android device" : model, versionName(context), subscriptionId);
    }
}
