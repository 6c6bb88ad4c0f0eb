package com.welvarel.vpn.tunnel;

import libXray.DialerController;

import app.tunnel.SocketProtector;

/**
 * Passes sockets of the core's dialer to SocketProtector.
 */
public final class TunnelControllers$dialer$1 implements DialerController {
    @Override public boolean protectFd(long fd) {
        // Descriptors arrive as long, and narrowing to int keeps any valid fd.
        return SocketProtector.protectFd((int) fd);
    }
}
