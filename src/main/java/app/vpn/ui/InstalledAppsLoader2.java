/*
 * Builds a list of app entries (package name, label and icon) for a set of package names, as a
 * coroutine block that reads and fills the activity's shared appEntryCache. k creates a fresh
 * instance bound to the given continuation through n and runs p on it. p serves each name from the
 * cache when it can and asks PackageManager only on a miss. A failed label falls back to the
 * package name and a failed icon falls back to null. A package whose ApplicationInfo cannot be
 * loaded is skipped and is not cached.
 */
package app.vpn.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.welvarel.vpn.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class InstalledAppsLoader2 extends z5.i implements H5.e_2 {
    public final HomeActivity homeActivity;
    public final Set packageNames;

    public InstalledAppsLoader2(HomeActivity homeActivity, Set set, x5.c_2 continuation) {
        super(2, continuation);
        this.homeActivity = homeActivity;
        this.packageNames = set;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Each run works on its own instance made by n, so the captured activity and package set
        // are copied into the new block before p executes.
        return ((InstalledAppsLoader2) n((U5.B_2) obj, (x5.c_2) obj2)).p(t5.z_2.a);
    }

    @Override
    public final x5.c_2 n(Object obj, x5.c_2 continuation) {
        return new InstalledAppsLoader2(this.homeActivity, this.packageNames, continuation);
    }

    @Override
    public final Object p(Object result) {
        t5.a_2.e(result);
        Set trustedPackages = RoutingScreens.trustedPackages;
        HomeActivity homeActivity = this.homeActivity;
        PackageManager packageManager = homeActivity.getPackageManager();
        Iterable names = (Iterable) this.packageNames;
        ArrayList arrayList = new ArrayList<>();
        for (String packageName : (Iterable<String>) names) {
            // The cache lives on the activity and is shared across loads, so a name cached by an
            // earlier run is returned without touching PackageManager.
            ConcurrentHashMap cache = homeActivity.appEntryCache;
            AppEntry entry = (AppEntry) cache.get(packageName);
            if (entry == null) {
                Object entryResult;
                try {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                    I5.l_2.d(applicationInfo, "getApplicationInfo(...)");
                    Object labelResult;
                    try {
                        labelResult = packageManager.getApplicationLabel(applicationInfo).toString();
                    } catch (Throwable th) {
                        labelResult = t5.a_2.b(th);
                    }
                    // A label lookup that threw is replaced by the package name, so a failure for
                    // "a.b" still yields an entry labelled "a.b".
                    if (labelResult instanceof t5.l_2) {
                        labelResult = packageName;
                    }
                    String label = (String) labelResult;
                    Object iconResult;
                    try {
                        Drawable applicationIcon = packageManager.getApplicationIcon(applicationInfo);
                        I5.l_2.d(applicationIcon, "getApplicationIcon(...)");
                        iconResult = h1.c_2.U0(applicationIcon);
                    } catch (Throwable th2) {
                        iconResult = t5.a_2.b(th2);
                    }
                    // An icon that could not be loaded or converted leaves the entry with a null
                    // Bitmap rather than dropping the app.
                    if (iconResult instanceof t5.l_2) {
                        iconResult = null;
                    }
                    Bitmap icon = (Bitmap) iconResult;
                    entryResult = new AppEntry(packageName, label, icon);
                } catch (Throwable th3) {
                    entryResult = t5.a_2.b(th3);
                }
                if (entryResult instanceof t5.l_2) {
                    entryResult = null;
                }
                entry = (AppEntry) entryResult;
                // Only built entries are stored, so a name that failed is tried again on the next
                // load.
                if (entry != null) {
                    cache.put(packageName, entry);
                } else {
                    entry = null;
                }
            }
            // Failed names are left out, so the list can be shorter than the input set; its order
            // follows the set's iteration order.
            if (entry != null) {
                arrayList.add(entry);
            }
        }
        return arrayList;
    }
}
