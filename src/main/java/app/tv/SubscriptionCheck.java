package app.tv;

/**
 * What claiming the TV's pairing code gave: not confirmed on the phone yet, signed in, refused for the account, too
 * many attempts, or no connection to the server.
 */
public enum SubscriptionCheck {
    NotReady,
    Ready,
    Banned,
    RateLimited,
    NoInternet
}
