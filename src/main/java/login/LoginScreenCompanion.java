package login;

/**
 * LoginActivity's companion object; the activity's static members stand in LoginActivity itself.
 */
public final class LoginScreenCompanion {
}
