package app.account2;

/**
 * SessionStore's companion object; its statics (lock, accessEpoch, accessVersion, signOutVersion)
 * stand in SessionStore itself.
 */
public final class SessionStoreCompanion {
}
