package app.tunnel;

import android.net.Network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;

/**
 * Makes sockets bound to one network, so a client's connections leave through it and not through
 * the VPN. Each call goes to the network's own socket factory.
 */
public final class NetworkSocketFactory extends SocketFactory {
    public final Network network;

    public NetworkSocketFactory(Network network) {
        this.network = network;
    }

    @Override
    public Socket createSocket() throws IOException {
        return this.network.getSocketFactory().createSocket();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return this.network.getSocketFactory().createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return this.network.getSocketFactory().createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return this.network.getSocketFactory().createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return this.network.getSocketFactory().createSocket(address, port, localAddress, localPort);
    }
}
