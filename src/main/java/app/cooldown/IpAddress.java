package app.cooldown;

import java.net.InetAddress;

/** Checks that a pinned address from the hosts config is an IPv4 or IPv6 literal. */
public final class IpAddress {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final boolean isValid(String ip) {
            if (ip.matches("(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])(\\.(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])){3}")) {
                return true;
            }
            // With a colon the string is taken as an IPv6 literal and is not looked up.
            if (!ip.contains(":") || !ip.matches("[0-9a-fA-F:.]+")) {
                return false;
            }
            try {
                InetAddress.getByName(ip);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }
}
