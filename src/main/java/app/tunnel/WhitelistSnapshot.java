package app.tunnel;

import java.util.List;

/**
 * The whitelist check's targets as WhitelistUtils.loadWhitelist reads them: URLs that answer on an
 * open network, URLs a whitelist still lets through, the control URL, and fromServer when the file
 * gave both lists.
 */
public final class WhitelistSnapshot {
    public final List<String> open;
    public final List<String> allowed;
    public final String control;
    public final boolean fromServer;

    public WhitelistSnapshot(List<String> open, List<String> allowed, String control, boolean fromServer) {
        this.open = open;
        this.allowed = allowed;
        this.control = control;
        this.fromServer = fromServer;
    }
}
