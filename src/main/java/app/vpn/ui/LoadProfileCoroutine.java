/*
 * A two-argument suspend block that stores a chosen profile name and the server's title in the
 * activity's store. n copies the captured activity, name and server into a new instance bound to
 * the given continuation, k builds that copy and runs its p with unit, and p writes the two
 * values.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

import app.tunnel.ServerConfig;

public final class LoadProfileCoroutine extends z5.i implements H5.e_2 {
    public final HomeActivity $activity;
    public final String $profileName;
    public final ServerConfig $server;

    public LoadProfileCoroutine(HomeActivity homeActivity, String profileName, ServerConfig serverConfig, x5.c_2 continuation) {
        super(2, continuation);
        this.$activity = homeActivity;
        this.$profileName = profileName;
        this.$server = serverConfig;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // A fresh instance is made for each call, so the captured values are reused but the
        // continuation state is not.
        LoadProfileCoroutine coroutine = (LoadProfileCoroutine) n((U5.B_2) obj, (x5.c_2) obj2);
        t5.z_2 unit = t5.z_2.a;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final x5.c_2 n(Object obj, x5.c_2 continuation) {
        return new LoadProfileCoroutine(this.$activity, this.$profileName, this.$server, continuation);
    }

    @Override
    public final Object p(Object obj) {
        t5.a_2.e(obj);
        HomeActivity homeActivity = this.$activity;
        // The profile name is written first, then the title from the captured server. If the first
        // write throws, the title is not stored.
        homeActivity.getStore().setSelectedProxy(this.$profileName);
        homeActivity.getStore().setLastServerTitle(this.$server.title);
        return t5.z_2.a;
    }
}
