/*
 * Runs as a coroutine body that reads the installed applications and narrows and maps them through
 * a chain of lazy sequences. It then sorts them and writes the resulting list into the state
 * stored in L$0.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.settings.KeyCheckAction;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FilteringSequence;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads installed apps as a list and publishes it to the produce scope it runs in (the allApps
 * state of the routes screen). Any error while building the list yields an empty list instead
 * of an exception.
 */
public final class InstalledAppsLoader extends SuspendLambda implements H5.Function2 {
    public final HomeActivity $activity;
    // The produce scope: a state holder whose value the loaded list becomes.
    public Object L$0;

    public InstalledAppsLoader(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given scope and runs it straight through.
        // invokeSuspend has no suspension points, so the list comes back directly.
        return ((InstalledAppsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InstalledAppsLoader loader = new InstalledAppsLoader(this.$activity, continuation);
        // Storing the scope here lets invokeSuspend cast L$0 to a state holder and publish the
        // list into it.
        loader.L$0 = obj;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        // Rethrows if this coroutine was resumed with a failure instead of running the load.
        ResultKt.throwOnFailure(obj);
        Context context = this.$activity;
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        Set trustedPackages = RoutingScreens.trustedPackages;
        // Any failure while building the list yields an empty list.
        try {
            List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(128);
            Intrinsics.checkNotNullExpressionValue(installedApplications, "getInstalledApplications(...)");
            // The steps below only wrap one another lazily. No element is filtered, mapped or
            // compared until the final call pulls the sequence. That call is inside the try, so
            // errors from the filters, the mapper or the comparator also land in the catch.
            E5.m_2 appSequence = new E5.m_2(4, installedApplications);
            KeyCheckAction keyCheckAction = new KeyCheckAction(packageName, 3);
            // The first filter uses a predicate built from this app's own package name. The second
            // filter uses AppInfoMapper in mode 0, and mode 1 of the same class then maps each
            // remaining entry.
            FilteringSequence otherApps = new FilteringSequence(appSequence, true, keyCheckAction);
            AppInfoMapper appFilter = new AppInfoMapper(packageManager, 0);
            FilteringSequence filteredApps = new FilteringSequence(otherApps, true, appFilter);
            AppInfoMapper appMapper = new AppInfoMapper(packageManager, 1);
            E5.i mappedApps = new E5.i(6, filteredApps, appMapper);
            SortComparator connectionMonitor = new SortComparator(1);
            result = P5.j_2.a0(new E5.i(4, mappedApps, connectionMonitor));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        // On failure the empty list replaces the result. The same list is then written to the
        // state and returned.
        List apps = (List) (result instanceof Result.Failure ? emptyList : result);
        ((F0.c0_2) this.L$0).setValue(apps);
        return apps;
    }
}
