/*
 * Answers binder transaction codes 2 and 3 for the VPN service and passes every other code to the
 * base Binder. Code 2 writes a presence int, followed, when a traffic sample is available, by up,
 * down and at as longs and fromCore as an int. Code 3 writes two long totals from RestoreGuard.
 * Errors thrown while fetching either value are caught, so the reply keeps a fixed layout.
 */
package app.tunnel;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import com.welvarel.vpn.tunnel.WelvarelVpnService;
import com.welvarel.vpn.tunnel.TunnelMirrorManager;

public final class VpnServiceBinder extends Binder {
    public final WelvarelVpnService service;
    public VpnServiceBinder(WelvarelVpnService service) { this.service = service; }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        I5.l_2.e(data, "data");
        Parcel parcel = data;
        WelvarelVpnService service = this.service;
        // Readers must check the leading int first: 1 means four more fields follow, and 0 means
        // nothing else was written.
        if (code == 2) {
            TunnelMirrorManager instance = TunnelMirrorManager.INSTANCE;
            Object traffic = null;
            try { traffic = WelvarelVpnService.tunnelInfo(service); } catch (Throwable t) { traffic = t5.a_2.b(t); }
            Traffic sample = (Traffic) ((traffic instanceof t5.l_2) ? null : traffic);
            // A null reply skips all writes, but the code is still reported as handled.
            if (reply != null) {
                reply.writeInt((sample == null) ? 0 : 1);
                if (sample != null) {
                    reply.writeLong(sample.up);
                    reply.writeLong(sample.down);
                    reply.writeLong(sample.at);
                    reply.writeInt(sample.fromCore ? 1 : 0);
                }
            }
        } else if (code == 3) {
            TunnelMirrorManager instance = TunnelMirrorManager.INSTANCE;
            Object pair = null;
            try { pair = RestoreGuard.INSTANCE.adFilterTally(service); } catch (Throwable t) { pair = t5.a_2.b(t); }
            // A t5.l_2 result becomes the pair (0, 0), so the caller reads two zeros rather than
            // an absent value.
            kotlin.Pair totals = (kotlin.Pair) ((pair instanceof t5.l_2) ? new kotlin.Pair(0L, 0L) : pair);
            if (reply != null) {
                reply.writeLong(((Number) totals.getFirst()).longValue());
                reply.writeLong(((Number) totals.getSecond()).longValue());
            }
        } else {
            return super.onTransact(code, parcel, reply, flags);
        }
        // Returning true reports that code 2 or code 3 was handled here.
        return true;
    }
}
