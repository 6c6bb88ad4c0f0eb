/*
 * Makes one ServerCache.saveServers call with the four captured values, using the z5.i form with
 * arity 2. k builds a fresh copy through n and calls p on it with t5.z_2.a, which is also what k
 * and p return.
 */
package app.vpn.ui;

import app.tunnel.ServerCache;
import com.welvarel.vpn.ui.HomeActivity;

/**
 * Each run passes the activity, the subscription body (serverName) and the account and
 * subscription ids (startTime, endTime) to ServerCache.saveServers.
 */
public final class ServerConnectCoroutine2 extends z5.i implements H5.e_2 {
    public final HomeActivity activity;
    public final String serverName;
    public final long startTime;
    public final long endTime;

    public ServerConnectCoroutine2(HomeActivity activity, String serverName, long startTime, long endTime, x5.c_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.serverName = serverName;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object k(Object value, Object continuation) {
        ServerConnectCoroutine2 coroutine = (ServerConnectCoroutine2) n((U5.B_2) value, (x5.c_2) continuation);
        t5.z_2 unit = t5.z_2.a;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final x5.c_2 n(Object value, x5.c_2 continuation) {
        // The copy keeps every field unchanged and ignores value, so every run saves the same
        // arguments.
        long period = this.startTime;
        long period_ = this.endTime;
        return new ServerConnectCoroutine2(this.activity, this.serverName, period, period_, continuation);
    }

    @Override
    public final Object p(Object result) {
        // t5.a_2.e(result) comes first, so anything it throws stops the save.
        t5.a_2.e(result);
        ServerCache.saveServers(this.activity, this.serverName, this.startTime, this.endTime);
        return t5.z_2.a;
    }
}
