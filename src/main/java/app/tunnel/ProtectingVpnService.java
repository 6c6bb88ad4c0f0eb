/*
 * VpnService whose protect(int) override hands the fd to SocketProtector.protectFd and returns
 * that method's result.
 */
package app.tunnel;

import android.net.VpnService;

public final class ProtectingVpnService extends VpnService {
    @Override // android.net.VpnService
    public final boolean protect(int fd) {

        return SocketProtector.protectFd(fd);
    }
}
