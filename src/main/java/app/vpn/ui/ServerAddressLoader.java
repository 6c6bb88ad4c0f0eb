/*
 * A coroutine block that returns the text form of a server's config. k binds a fresh copy to the
 * given continuation through n and runs p, which returns server.config converted with toString.
 */
package app.vpn.ui;

import app.tunnel.ServerConfig;

public final class ServerAddressLoader extends z5.i implements H5.e_2 {
    public final ServerConfig server;

    public ServerAddressLoader(ServerConfig serverConfig, x5.c_2 continuation) {
        super(2, continuation);
        this.server = serverConfig;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((ServerAddressLoader) n((U5.B_2) obj, (x5.c_2) obj2)).p(t5.z_2.a);
    }

    @Override
    public final x5.c_2 n(Object obj, x5.c_2 continuation) {
        return new ServerAddressLoader(this.server, continuation);
    }

    @Override
    public final Object p(Object result) {
        t5.a_2.e(result);
        return this.server.config.toString();
    }
}
