/*
 * Re-enters HomeActivity.loadServers: p stores the incoming result, marks labelMask and calls
 * loadServers again with this same object. No code in this class writes its other public fields.
 */
package app.vpn.ui;

import com.welvarel.vpn.api.ProfileCatalog;
import com.welvarel.vpn.ui.HomeActivity;

public final class LoadCountriesContinuation extends z5.c_2 {
    public final HomeActivity activity;
    public Object flow;
    public d6.c_2 session;
    public long startTime;
    public long retryDelay;
    public Object activityResult;
    public Object subscriber;
    public Object countriesCache;
    public ProfileCatalog catalog;
    public Object lastResult;
    public int labelMask;

    public LoadCountriesContinuation(HomeActivity homeActivity, z5.c_2 continuationImpl) {
        super(continuationImpl);
        this.activity = homeActivity;
    }

    @Override
    public final Object p(Object result) {
        this.lastResult = result;
        // OR-ing Integer.MIN_VALUE sets bit 31 and keeps the lower bits, so labelMask 2 becomes
        // -2147483646.
        this.labelMask |= Integer.MIN_VALUE;
        HomeActivityCompanion companion = HomeActivity.Companion;
        return this.activity.loadServers(this);
    }
}
