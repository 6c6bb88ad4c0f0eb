package app.info;

import android.content.Context;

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
}
