package app.vpn.ui;

/**
 * Type of HomeActivity.Companion as the Java callers name it. They only read the field (and call
 * getClass() on it), so it carries no members; HomeActivity's statics are on HomeActivity itself.
 */
public final class HomeActivityCompanion {
}
