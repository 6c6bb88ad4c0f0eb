package app.ui.home;

import app.account2.SessionStore;
import app.settings.SecureStoreRegistry;

/**
 * Access checks of the start-up route. Only hasActiveAccess is here so far; the widget's
 * resolvePhase / accessStatus / formatRemaining, DeepLinkParser's findMatch and the TV login
 * Content are added by their areas.
 */
public final class SubscriptionChecks {
    private SubscriptionChecks() {
    }

    /**
     * The start-up gate of LoginActivity.routeStartup: Home only for a signed-in session (both
     * tokens stored) that was not signed out; anyone else gets the login screen. While the session
     * storage is deferred (keystore not ready) the tokens can't be read: a phone goes to Home,
     * which waits for the storage as the deep-link path does, and a TV stays on the login screen.
     * What the account may do there (subscription, trial, closed access) Home checks against the
     * server.
     */
    public static boolean hasActiveAccess(SessionStore sessionStore, boolean isTv) {
        if (SecureStoreRegistry.isDeferred("welvarel_session")) {
            return !isTv;
        }
        return sessionStore.hasSession() && !sessionStore.isSignedOut();
    }
}
