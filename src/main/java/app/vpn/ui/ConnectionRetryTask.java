/*
 * Each k call runs on a fresh copy built through n with the same autoConnect and connectionState.
 * That copy then invokes p, which calls W0.j_2.a on the state only when autoConnect is false.
 */
package app.vpn.ui;

public final class ConnectionRetryTask extends z5.i implements H5.e_2 {
    public final boolean autoConnect;
    public final W0.j_2 connectionState;

    public ConnectionRetryTask(boolean autoConnect, W0.j_2 connectionState, x5.c_2 continuation) {
        super(2, continuation);
        this.autoConnect = autoConnect;
        this.connectionState = connectionState;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((ConnectionRetryTask) n((U5.B_2) scope, (x5.c_2) continuation)).p(t5.z_2.a);
    }

    @Override
    public final x5.c_2 n(Object value, x5.c_2 continuation) {
        return new ConnectionRetryTask(this.autoConnect, this.connectionState, continuation);
    }

    @Override
    public final Object p(Object result) {
        // t5.a_2.e is applied to the incoming result before the state is touched.
        t5.a_2.e(result);
        if (!this.autoConnect) {
            W0.j_2.a(this.connectionState);
        }
        return t5.z_2.a;
    }
}
