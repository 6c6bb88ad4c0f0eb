package app.tunnel;

/**
 * Connection state the UI shows: Disconnected, Connecting, ConnectedState or FailedOutcome.
 */
public interface ConnectionState extends ProbeOutcome {
}
