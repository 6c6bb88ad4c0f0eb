package app.probe;

/**
 * Companion holder of ServerSwitchMessages; it has no members of its own.
 */
public final class ServerSwitchMessagesCompanion {
}
