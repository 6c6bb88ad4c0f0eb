package app.tunnel;

/**
 * User and password of the local socks inbound that tun2socks connects to.
 */
public final class ProxyCredentials {
    public final String user;
    public final String pass;

    public ProxyCredentials(String user, String pass) {
        this.user = user;
        this.pass = pass;
    }
}
