/*
 * Maps an ApplicationInfo to one of two kinds of result, chosen by the kind fixed at construction.
 * Kinds 0 and 2 return a Boolean verdict, while kind 1 and every other kind return an AppEntry
 * holding the package name, a label and an icon. All branches read the app through the same
 * PackageManager. The two Boolean kinds differ only in which tests they accept.
 */
package app.vpn.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class AppInfoMapper implements H5.c_2 {
    /**
     * Branch selector read on every call of m; 0 and 2 give Boolean results, and any other value
     * gives an AppEntry.
     */
    public final int kind;

    public final PackageManager packageManager;

    public AppInfoMapper(PackageManager packageManager, int i) {
        this.kind = i;
        this.packageManager = packageManager;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0: {
                ApplicationInfo applicationInfo = (ApplicationInfo) obj;
                // Example: a system app (flags bit 1 set) outside trustedPackages passes only if
                // getLaunchIntentForPackage returns non-null; the short-circuiting || skips that
                // PackageManager lookup whenever either earlier test already holds.
                String packageName = applicationInfo.packageName;
                // Trusted, non-system or launchable apps pass the filter
                boolean listed = RoutingScreens.trustedPackages.contains(packageName) || (applicationInfo.flags & 1) == 0 || this.packageManager.getLaunchIntentForPackage(applicationInfo.packageName) != null;
                return Boolean.valueOf(listed);
            }
            case 1: {
                ApplicationInfo applicationInfo = (ApplicationInfo) obj;
                String packageName = applicationInfo.packageName;
                I5.l_2.d(packageName, "packageName");
                PackageManager packageManager = this.packageManager;
                Object labelResult = null;
                try {
                    // Any Throwable from getApplicationLabel or its toString is caught, and the
                    // t5.a_2.b result takes the label's place; the t5.l_2 test below then swaps in
                    // the package name before the cast to String.
                    labelResult = packageManager.getApplicationLabel(applicationInfo).toString();
                } catch (Throwable th) {
                    labelResult = t5.a_2.b(th);
                }
                // Fall back to the package name when the label can't be read
                if (labelResult instanceof t5.l_2) {
                    labelResult = applicationInfo.packageName;
                }
                I5.l_2.d(labelResult, "getOrDefault(...)");
                String label = (String) labelResult;
                Object iconResult = null;
                try {
                    // Icon failures are caught the same way, but a t5.l_2 result ends in a null
                    // Bitmap rather than a fallback value, so an AppEntry may carry no icon.
                    Drawable applicationIcon = packageManager.getApplicationIcon(applicationInfo);
                    I5.l_2.d(applicationIcon, "getApplicationIcon(...)");
                    iconResult = h1.c_2.U0(applicationIcon);
                } catch (Throwable th) {
                    iconResult = t5.a_2.b(th);
                }
                return new AppEntry(packageName, label, (Bitmap) (iconResult instanceof t5.l_2 ? null : iconResult));
            }
            case 2: {
                ApplicationInfo applicationInfo = (ApplicationInfo) obj;
                String packageName = applicationInfo.packageName;
                PackageManager packageManager = this.packageManager;
                // Accepts an app that offers either a leanback launch intent or a regular launch
                // intent; unlike kind 0, system flags and trustedPackages play no part here.
                boolean launchable = packageManager.getLeanbackLaunchIntentForPackage(packageName) != null || packageManager.getLaunchIntentForPackage(applicationInfo.packageName) != null;
                return Boolean.valueOf(launchable);
            }
            default: {
                // Kinds other than 0, 1 and 2 run the same label-and-icon mapping as kind 1.
                ApplicationInfo applicationInfo = (ApplicationInfo) obj;
                String packageName = applicationInfo.packageName;
                I5.l_2.d(packageName, "packageName");
                PackageManager packageManager = this.packageManager;
                Object labelResult = null;
                try {
                    labelResult = packageManager.getApplicationLabel(applicationInfo).toString();
                } catch (Throwable th) {
                    labelResult = t5.a_2.b(th);
                }
                if (labelResult instanceof t5.l_2) {
                    labelResult = applicationInfo.packageName;
                }
                I5.l_2.d(labelResult, "getOrDefault(...)");
                String label = (String) labelResult;
                Object iconResult = null;
                try {
                    Drawable applicationIcon = packageManager.getApplicationIcon(applicationInfo);
                    I5.l_2.d(applicationIcon, "getApplicationIcon(...)");
                    iconResult = h1.c_2.U0(applicationIcon);
                } catch (Throwable th) {
                    iconResult = t5.a_2.b(th);
                }
                return new AppEntry(packageName, label, (Bitmap) (iconResult instanceof t5.l_2 ? null : iconResult));
            }
        }
    }
}
