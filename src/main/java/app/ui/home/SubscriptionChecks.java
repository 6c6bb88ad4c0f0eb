package app.ui.home;

import android.content.Context;

import app.account.ApiClient;
import app.account2.SessionStore;
import app.settings.PreferenceStore;
import app.settings.SecureStoreRegistry;
import app.tunnel.HealthSnapshot;
import app.tunnel.TunnelState;
import app.vpn.ui.HomeScreenKt;
import app.vpn.ui2.AccessStatus;
import app.vpn.ui2.ConnectionState;

import app.vpn.ui.ActivityCallback;
import app.vpn.ui.LinkOpener;
import app.vpn.ui.LoginScreenKt;

import com.welvarel.vpn.api.RestrictionInfo;
import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.ui.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.time.Instant;
import java.util.regex.Matcher;

/**
 * Access checks. Here so far: the start-up gate hasActiveAccess and isActive, the TV login Content; the widget's
 * resolvePhase / accessStatus / formatRemaining; DeepLinkParser's findMatch and AccessSync's
 * fingerprint / isLimited. The other checks are added by their areas.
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

    /**
     * The widget's phase, in this order: nothing routed (routed is isOwnAppRouted) gives Empty
     * whether or not the VPN runs; then a stopped VPN gives Off; a switch in progress gives
     * Switching; a network error (a failed network outcome or a switch stuck for 30 s) gives
     * Error; otherwise the health machine's state decides.
     */
    public static ConnectionState resolvePhase(boolean running, boolean routed, HealthSnapshot actual, boolean switching, boolean networkError) {
        if (!routed) {
            return ConnectionState.Empty;
        }
        if (!running) {
            return ConnectionState.Off;
        }
        if (switching) {
            return ConnectionState.Switching;
        }
        if (networkError) {
            return ConnectionState.Error;
        }
        TunnelState state = actual != null ? actual.state : null;
        if (state == null) {
            return ConnectionState.Connecting;
        }
        switch (state) {
            case HEALTHY:
                return ConnectionState.Protected;
            case VERIFYING:
            case SUSPECT:
                return ConnectionState.Checking;
            case WAIT_NETWORK:
            case WAIT_EXTERNAL:
                return ConnectionState.Waiting;
            case RECOVERING:
            case BACKOFF:
                return ConnectionState.Recovering;
            case NEEDS_ACTION:
                return ConnectionState.Error;
            default:
                // STOPPED and STARTING while the VPN already counts as running: still coming up.
                return ConnectionState.Connecting;
        }
    }

    /**
     * The access the last synced subscription allows, read the way quickConnect reads it: a
     * blocked store or an inactive subscription has ended (TrialEnded for a trial, Expired
     * otherwise); an active one restricted for "abuse_limit" still serves, other "abuse_" reasons
     * are Banned, any other reason ends it like a trial. No synced subscription blocks nothing.
     */
    public static AccessStatus accessStatus(PreferenceStore store) {
        SubscriptionInfo info = store.getSubscription();
        if (store.isSubscriptionBlocked() || (info != null && !info.isActive)) {
            return info != null && info.isTrial ? AccessStatus.TrialEnded : AccessStatus.Expired;
        }
        if (info == null) {
            return AccessStatus.Ok;
        }
        RestrictionInfo restriction = info.restriction;
        String reason = restriction != null ? restriction.reason : null;
        if (reason == null || reason.startsWith("abuse_limit")) {
            return AccessStatus.Ok;
        }
        // abuse_limit is tested first, since it also matches the abuse_ prefix.
        if (reason.startsWith("abuse_")) {
            return AccessStatus.Banned;
        }
        return AccessStatus.TrialEnded;
    }

    /**
     * Time left until endDate ("3 дня", "5 ч", "40 мин"); "—" when there is no end date or it
     * cannot be read.
     */
    public static String formatRemaining(String endDate) {
        String remaining = endDate != null ? HomeScreenKt.remainingTime(endDate, Instant.now()) : null;
        return remaining != null ? remaining : "\u2014";
    }

    /**
     * The login content of LoginActivity on a TV: the login screen, where a sign-in that has set up
     * the device runs onDone (LoginActivity then routes the new session through hasActiveAccess).
     * The first error shown is the auth_error extra, else the reason the last session was closed.
     */
    public static void Content(LoginActivity activity, SessionStore sessionStore, ApiClient apiClient, Function0 onDone,
            F0.q_2 composer, int changed) {
        String initialError = activity.getIntent().getStringExtra("auth_error");
        if (initialError == null) {
            initialError = sessionStore.getClosedReason();
        }
        Function2 signedIn = (store, api) -> {
            onDone.invoke();
            return Unit.INSTANCE;
        };
        LoginScreenKt.LoginScreen(apiClient, activity, initialError, false, new LinkOpener(activity, 0),
                new ActivityCallback(activity, 3), signedIn, composer, 0, 0);
    }
}
