package app.tunnel;

/** A command for the tunnel. */
public interface TunnelCommand {
    /** Command kind name. */
    String getName();

    /** Command id. */
    int getId();
}
