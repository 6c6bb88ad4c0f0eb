package app.tv;

/**
 * The session the TV home shows; while the tunnel recovers, Disconnect is offered only when it
 * allows disconnecting.
 */
public final class ActiveSession {
    public final boolean canDisconnect;

    public ActiveSession(boolean canDisconnect) {
        this.canDisconnect = canDisconnect;
    }
}
