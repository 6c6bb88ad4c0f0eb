// Stand-in for an unidentified library value type under the name app.hosts.HostsConfig: its int value, the one
// member read (by CoreUtils.hashField, which nothing calls).
package app.hosts;

public final class HostsConfig {
    public int value;
}
