package com.welvarel.vpn.tunnel;

import libXray.DialerController;

import app.tunnel.SocketProtector;

/**
 * The controllers the Go core calls with each socket it opens, so the socket bypasses the tunnel.
 */
public final class TunnelControllers {
    private TunnelControllers() {}

    /**
     * Passes sockets of the core's dialer to SocketProtector.
     */
    public static final class Dialer implements DialerController {
        @Override public boolean protectFd(long fd) {
            // Descriptors arrive as long, and narrowing to int keeps any valid fd.
            return SocketProtector.protectFd((int) fd);
        }
    }

    /**
     * Passes sockets of the core's listener to SocketProtector, tagged "core_listener".
     */
    public static final class Listener implements DialerController {
        @Override public boolean protectFd(long fd) {
            // Same narrowing as the dialer, with the tag marking listener sockets in SocketProtector.
            return SocketProtector.INSTANCE.protectTagged("core_listener", (int) fd);
        }
    }
}
