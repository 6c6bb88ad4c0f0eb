package app.probe;

/**
 * Companion holder of NodeEndpoint; it has no members of its own.
 */
public final class ServerGroup {
}
