package app.ui.home;

import android.content.Context;

import app.account2.SessionStore;
import app.settings.PreferenceStore;
import app.settings.SecureStoreRegistry;

import com.welvarel.vpn.api.SubscriptionInfo;

/**
 * Access checks. Here so far: the start-up gate hasActiveAccess and isActive; the widget's
 * resolvePhase / accessStatus / formatRemaining, DeepLinkParser's findMatch, the TV login Content
 * and the other checks are added by their areas.
 */
public final class SubscriptionChecks {
    private SubscriptionChecks() {
    }

    /**
     * The start-up gate of LoginActivity.routeStartup: Home only for a signed-in session (both
     * tokens stored, not signed out) whose subscription, as last synced from the server into the
     * preferences, is active and not blocked. Anyone else, a signed-in user without a subscription
     * included, gets the login screen. While the session storage is deferred (keystore not ready)
     * nothing can be read: a phone goes to Home, which waits for the storage as the deep-link path
     * does, and a TV stays on the login screen.
     */
    public static boolean hasActiveAccess(SessionStore sessionStore, boolean isTv) {
        if (SecureStoreRegistry.isDeferred("welvarel_session")) {
            return !isTv;
        }
        if (!sessionStore.hasSession() || sessionStore.isSignedOut()) {
            return false;
        }
        Context context = sessionStore.getContext();
        PreferenceStore preferenceStore = new PreferenceStore(context);
        if (preferenceStore.isSubscriptionBlocked()) {
            return false;
        }
        SubscriptionInfo subscription = preferenceStore.getSubscription();
        return subscription != null && isActive(subscription);
    }

    /** The server's own word on the subscription (SubscriptionInfo.is_active). */
    public static boolean isActive(SubscriptionInfo subscription) {
        return subscription.isActive;
    }
}
