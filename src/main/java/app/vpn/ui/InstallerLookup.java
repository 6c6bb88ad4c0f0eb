/*
 * Background task that maps each package name in the shared package list to the installer name
 * that the given PackageManager reports. It reads the list once, queries each entry and returns a
 * LinkedHashMap in list order as the coroutine result. Lookups that throw become null values.
 */
package app.vpn.ui;

import android.content.pm.PackageManager;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import H5.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.settings.AppPackageFilter;
import t5.ResultKt;
import t5.Unit;
import u5.CollectionsKt;
import u5.MapsKt;
import x5.Continuation;
import z5.SuspendLambda;

public final class InstallerLookup extends SuspendLambda implements Function2 {
    public final MutableState packageList;
    public final PackageManager packageManager;

    public InstallerLookup(MutableState mutableState0, PackageManager packageManager0, Continuation continuation0) {
        super(2, continuation0);
        this.packageList = mutableState0;
        this.packageManager = packageManager0;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke creates a fresh copy bound to the given continuation and runs it at once with
        // Unit.INSTANCE as the resume value.
        return ((InstallerLookup) this.create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation0) {
        return new InstallerLookup(this.packageList, this.packageManager, continuation0);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Set trustedPackages = RoutingScreens.trustedPackages;
        Iterable entries = (List) this.packageList.getValue();
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        // The map is sized from the entry count, with 10 assumed for a non-collection iterable.
        // Any capacity below 16 is raised to 16, so a value of 4 becomes 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map installers = new LinkedHashMap<>(initialCapacity);
        for (AppEntry entry : (Iterable<AppEntry>) entries) {
            String key = entry.packageName;
            Set filteredPackages = AppPackageFilter.filteredPackages;
            PackageManager manager = this.packageManager;
            String packageName = entry.packageName;
            Object installer;
            try {
                // API 30 and newer use getInstallSourceInfo; older releases use
                // getInstallerPackageName.
                if (Build.VERSION.SDK_INT >= 30) {
                    installer = manager.getInstallSourceInfo(packageName).getInstallingPackageName();
                } else {
                    installer = manager.getInstallerPackageName(packageName);
                }
            } catch (Throwable e) {
                installer = ResultKt.createFailure(e);
            }
            // A failed lookup maps to no installer
            if (installer instanceof t5.l_2) {
                installer = null;
            }
            // A package name that appears twice keeps its first position in the map but takes the
            // later lookup's value.
            installers.put(key, (String) installer);
        }
        return installers;
    }
}
