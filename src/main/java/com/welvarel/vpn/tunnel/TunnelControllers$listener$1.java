package com.welvarel.vpn.tunnel;

import libXray.DialerController;

import app.tunnel.SocketProtector;

/**
 * Passes sockets of the core's listener to SocketProtector, tagged "core_listener".
 */
public final class TunnelControllers$listener$1 implements DialerController {
    @Override public boolean protectFd(long fd) {
        // Same narrowing as the dialer, with the tag marking listener sockets in SocketProtector.
        return SocketProtector.instance.protectTagged("core_listener", (int) fd);
    }
}
