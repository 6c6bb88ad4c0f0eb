package app.ui.home;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;

import app.account.ApiException;
import app.cooldown.HostConfig;
import app.cooldown.ValueProvider;
import app.settings.DeepLinkParser;
import app.tv.AccountSwitchWorkerKt;
import app.tv.ComposableLambdaSet3;
import app.tv.CountdownTimerKt;
import app.tv.LoadPhase;
import app.tv.LoginProblemLambda;
import app.tv.LoginResult;
import app.vpn.ui.HomeScreenContent;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import app.account.ApiClient;
import app.account2.SessionStore;
import app.settings.PreferenceStore;
import app.settings.SecureStoreRegistry;
import app.tunnel.HealthSnapshot;
import app.tunnel.TunnelState;
import app.vpn.ui.HomeScreenKt;
import app.vpn.ui2.AccessStatus;
import app.vpn.ui2.ConnectionState;


import com.welvarel.vpn.api.RestrictionInfo;
import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.ui.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.time.Instant;
import java.util.regex.Matcher;

/**
 * Access checks. Here so far: the start-up gate hasActiveAccess and isActive, the TV login Content and its
 * checkSubscription; the widget's
 * resolvePhase / accessStatus / formatRemaining; DeepLinkParser's findMatch and AccessSync's
 * fingerprint / isLimited. The other checks are added by their areas.
 */
public final class SubscriptionChecks {
    private SubscriptionChecks() {
    }

    /**
     * The start-up gate of LoginActivity.routeStartup: Home for a signed-in session (both tokens
     * stored) that was not signed out; anyone else gets the login screen. What the account may do
     * there (subscription, trial, closed access) Home holds at its own gate (isAccessAllowed). While
     * the session storage is deferred (keystore not ready) nothing can be read: a phone goes to
     * Home, which waits for the storage as the deep-link path does, and a TV stays on the login
     * screen.
     */
    public static boolean hasActiveAccess(SessionStore sessionStore, boolean isTv) {
        if (SecureStoreRegistry.isDeferred("welvarel_session")) {
            return !isTv;
        }
        return sessionStore.hasSession() && !sessionStore.isSignedOut();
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
     * The login content of LoginActivity on a TV: nothing is typed with the remote. The TV shows a pairing code, as a
     * QR code of https://<cabinet host>/tv?code=<code> and as text, with the steps for the phone. The phone confirms it
     * in the cabinet; accountSwitchWorker polls until the server has it confirmed, claims it (the session is saved),
     * registers the subscription and runs onDone (LoginActivity then routes the new session through hasActiveAccess).
     * After about ten minutes countdownTimer issues a new code. "Я подтвердил — войти" (shown once the server does not
     * answer readiness) checks again at once.
     */
    public static void Content(LoginActivity activity, SessionStore sessionStore, ApiClient apiClient, Function0 onDone,
            F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1434436512);
        F0.X_2 empty = F0.l_2.a;
        c.Y(1849434622);
        Object code = c.L();
        if (code == empty) {
            // A fresh pairing code for each login screen.
            code = new ValueProvider(23).b();
            c.j0(code);
        }
        Object countdown = c.L();
        if (countdown == empty) {
            countdown = SnapshotIntStateKt.mutableIntStateOf(0);
            c.j0(countdown);
        }
        Object status = c.L();
        if (status == empty) {
            status = F0.c_2.u(LoadPhase.Waiting);
            c.j0(status);
        }
        Object periodic = c.L();
        if (periodic == empty) {
            periodic = F0.c_2.u(Boolean.FALSE);
            c.j0(periodic);
        }
        Object message = c.L();
        if (message == empty) {
            message = F0.c_2.u(null);
            c.j0(message);
        }
        Object attempt = c.L();
        if (attempt == empty) {
            attempt = F0.c_2.u(Integer.valueOf(0));
            c.j0(attempt);
        }
        Object focus = c.L();
        if (focus == empty) {
            focus = new W0.s_2();
            c.j0(focus);
        }
        c.p(false);
        F0.l0_2 codeState = (F0.l0_2) code;
        MutableIntState seconds = (MutableIntState) countdown;
        F0.l0_2 statusState = (F0.l0_2) status;
        F0.l0_2 periodicState = (F0.l0_2) periodic;
        F0.l0_2 messageState = (F0.l0_2) message;
        F0.l0_2 attemptState = (F0.l0_2) attempt;
        String pairingCode = (String) codeState.getValue();

        // A new code restarts both jobs; a press of the confirm button restarts the poll, which then checks at once.
        F0.c_2.f(c, (scope, cont) -> CountdownTimerKt.countdownTimer(seconds, statusState, messageState, codeState,
                (Continuation) cont), pairingCode);
        F0.c_2.g(pairingCode, attemptState.getValue(), (scope, cont) -> AccountSwitchWorkerKt.accountSwitchWorker(apiClient,
                activity, sessionStore, onDone, seconds, statusState, periodicState, codeState, messageState,
                (Continuation) cont), c);

        standin.compose.Emit.open(c, "Column", R0.m_2.a);
        ComposableLambdaSet3.lambdaA.k(c, 6);
        new HomeScreenContent(10, tvLink(pairingCode), pairingCode).invoke(c, Integer.valueOf(6));
        ComposableLambdaSet3.lambdaB.k(c, 6);
        if (statusState.getValue() == LoadPhase.Waiting) {
            H5.a_2 onConfirm = () -> {
                attemptState.setValue(((Integer) attemptState.getValue()) + 1);
                return t5.z_2.a;
            };
            new LoginProblemLambda(seconds.getIntValue(), (String) messageState.getValue(),
                    ((Boolean) periodicState.getValue()).booleanValue(), (W0.s_2) focus, onConfirm).k(c, Integer.valueOf(6));
        }
        standin.compose.Emit.close(c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (Function2) (comp, flags) -> {
                Content(activity, sessionStore, apiClient, onDone, (F0.q_2) comp, F0.c_2.B(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** The link the TV's QR code holds: the first cabinet host's /tv page with the code. */
    static String tvLink(String code) {
        String host;
        try {
            host = (String) u5.n_2.C0(HostConfig.getCabinetUrls());
        } catch (Throwable error) {
            host = null;
        }
        if (host == null) {
            host = (String) DeepLinkParser.trustedHosts().iterator().next();
        }
        return "https://".concat(host).concat("/tv?code=").concat(code);
    }

    /**
     * Claims the TV's pairing code (the login state holds it): Ok once the phone has confirmed it and the session is
     * saved; NotYet while the server does not know it as confirmed; OldAccount when the account may not sign in by
     * code; Busy after too many attempts; Network without an answer.
     */
    public static LoginResult checkSubscription(ApiClient api, MutableState loginState) {
        String code = (String) loginState.getValue();
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> api.claimHandoff(code, cont));
            return LoginResult.Ok;
        } catch (Exception e) {
            if (e instanceof ApiException) {
                int status = ((ApiException) e).code;
                if (status == 429) {
                    return LoginResult.Busy;
                }
                if (status == 403 || "account_banned".equals(((ApiException) e).detail)) {
                    return LoginResult.OldAccount;
                }
                return LoginResult.NotYet;
            }
            if (e instanceof IOException) {
                return LoginResult.Network;
            }
            return LoginResult.NotYet;
        }
    }

    /**
     * The subscription banner: its title over its text, drawn while visible; a press on it runs onClick. count is
     * the banner's number LoginSheetRenderer passes through; it is not drawn.
     */
    public static void SubscriptionBanner(String title, int count, String text, boolean visible, H5.a_2 onClick,
            F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1209314457);
        if (visible) {
            standin.compose.Emit.open(c, "Column", androidx.compose.foundation.a_2.f(R0.m_2.a, true, null, null,
                    onClick, 0));
            C0.t0_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            C0.t0_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            standin.compose.Emit.close(c);
        }
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (Function2) (comp, flags) -> {
                SubscriptionBanner(title, count, text, visible, onClick, (F0.q_2) comp, F0.c_2.B(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    // The restriction's reason code gives the access state: "abuse_limit…" is Limit, another
    // "abuse_…" is Ban, any other code is Trial; no subscription, restriction or code is None.
    public static app.settings.AccessState accessStateOf(SubscriptionInfo info) {
        RestrictionInfo restriction = info != null ? info.restriction : null;
        String code = restriction != null ? restriction.reason : null;
        if (code == null) {
            return app.settings.AccessState.None;
        }
        if (Q5.v_2.A0(code, "abuse_limit", false)) {
            return app.settings.AccessState.Limit;
        }
        return Q5.v_2.A0(code, "abuse_", false) ? app.settings.AccessState.Ban : app.settings.AccessState.Trial;
    }
}
