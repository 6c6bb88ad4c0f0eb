/*
 * Lists installed applications as a coroutine body. k builds a fresh instance through n with the
 * given continuation and runs p on it. p queries the PackageManager with flags 0 and filters the
 * entries with a KeyCheckAction built from this app's own package name. It then passes them
 * through two AppInfoMapper steps and orders them with NameComparator before collecting them into
 * the returned list.
 */
package app.tv;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.welvarel.vpn.ui.HomeActivity;

import app.settings.KeyCheckAction;

import java.util.List;

import app.vpn.ui.AppInfoMapper;

public final class LoadInstalledAppsTask extends z5.i implements H5.e_2 {
    public final HomeActivity activity;

    public LoadInstalledAppsTask(HomeActivity homeActivity, x5.c_2 continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Object k(Object scope, Object completion) {
        return ((LoadInstalledAppsTask) n((U5.B_2) scope, (x5.c_2) completion)).p(t5.z_2.a);
    }

    @Override
    public final x5.c_2 n(Object value, x5.c_2 continuation) {
        HomeActivity homeActivity = this.activity;
        return new LoadInstalledAppsTask(homeActivity, continuation);
    }

    @Override
    public final Object p(Object result) {
        Object apps;
        t5.a_2.e(result);
        HomeActivity homeActivity = this.activity;
        PackageManager pm = homeActivity.getPackageManager();
        I5.l_2.d(pm, "getPackageManager(...)");
        String packageName = homeActivity.getPackageName();
        I5.l_2.d(packageName, "getPackageName(...)");
        try {
            List<ApplicationInfo> installedApplications = pm.getInstalledApplications(0);
            I5.l_2.d(installedApplications, "getInstalledApplications(...)");
            // The filter, both mappers and the sort are all chained inside the try, so a throw
            // from the package query or from any step of the chain ends in the catch.
            E5.m_2 sequence = new E5.m_2(4, installedApplications);
            P5.g_2 filtered = new P5.g_2(sequence, true, new KeyCheckAction(packageName, 4));
            P5.g_2 mapped = new P5.g_2(filtered, true, new AppInfoMapper(pm, 2));
            E5.i transformed = new E5.i(6, mapped, new AppInfoMapper(pm, 3));
            NameComparator order = new NameComparator();
            apps = P5.j_2.a0(new E5.i(4, transformed, order));
        } catch (Throwable error) {
            // The error is wrapped as a t5.l_2 failure value, which the return check below tests
            // for.
            apps = t5.a_2.b(error);
        }
        // A failed package query yields an empty list.
        return apps instanceof t5.l_2 ? u5.v_2.W : (List) apps;
    }
}
