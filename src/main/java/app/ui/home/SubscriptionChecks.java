package app.ui.home;

import android.content.Context;

import app.account2.SessionStore;
import app.settings.PreferenceStore;
import app.settings.SecureStoreRegistry;

import com.welvarel.vpn.api.SubscriptionInfo;

import java.util.regex.Matcher;

/**
 * Access checks. Here so far: the start-up gate hasActiveAccess and isActive; the widget's
 * resolvePhase / accessStatus / formatRemaining, the TV login Content and the other checks are added
 * by their areas. DeepLinkParser's findMatch and AccessSync's fingerprint / isLimited are here.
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

    /** The next match of matcher in input at or after from, as DeepLinkParser reads it; null when none. */
    public static Q5.j_2 findMatch(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new Q5.j_2(matcher, input) : null;
    }

    /**
     * What AccessSync compares to tell whether the server changed the subscription: its id, state,
     * dates, tariff and limits. "none" without one.
     */
    public static String fingerprint(SubscriptionInfo subscription) {
        if (subscription == null) {
            return "none";
        }
        return subscription.id + "|" + subscription.status + "|" + subscription.isActive + "|" + subscription.isTrial
                + "|" + subscription.endDate + "|" + subscription.tariffId + "|" + subscription.deviceLimit
                + "|" + subscription.trafficLimitGb + "|" + subscription.isRestricted;
    }

    /** A subscription AccessSync keeps as usable: present and active; anything else is stored as blocked. */
    public static boolean isLimited(SubscriptionInfo subscription) {
        return subscription != null && isActive(subscription);
    }
}
