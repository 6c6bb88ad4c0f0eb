/*
 * Completes a browser-based sign-in. When the activity opens with a redirect URI, it checks that
 * URI against a pending request saved in the oauth_pending preferences. It then either hands the
 * authorization code to a coroutine or sends the user back to the login screen with a message. The
 * pending request (provider, state and creation time) is read first and is cleared whenever it is
 * invalid, expired or used by a callback. Each error path goes through showLoginError, which shows
 * a toast, restarts LoginActivity in a fresh task and finishes this activity.
 */
package com.welvarel.vpn.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import compose.ContentHost;

import coroutines.CoroutineBuilders;

import app.cooldown.HostConfig;

import t5.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.vpn.ui.ComposableConstants;
import app.vpn.ui.OAuthCallbackCoroutine;
import app.vpn.ui.OAuthPendingKt;
import app.vpn.ui.PendingOAuth;

import app.settings.DiagnosticLog;

import util.StringConcat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class OAuthActivity extends ComponentActivity {

    public static final OAuthPendingKt Companion = new OAuthPendingKt();
    /**
     * Holds the two fixed cabinet hosts followed by "cabinet." prefixed to each built-in domain,
     * in insertion order. For example, a built-in domain d adds cabinet.d.
     */
    public static final LinkedHashSet cabinetHosts;
    public static final Set oauthAuthHosts;
    /**
     * Only these two provider names count as a valid pending request in onCreate. Any other stored
     * value, including null, is treated as no request.
     */
    public static final Set oauthProviders;

    static {
        Iterable list = HostConfig.BUILTIN_DOMAINS;
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            destination.add("cabinet." + ((String)iterator.next()));
        }
        cabinetHosts = (LinkedHashSet)SetsKt.plus(ArraysKt.toSet(new String[]{"cabinet.primary-host.example", "cabinet.backup-host.example"}), destination);
        oauthProviders = ArraysKt.toSet(new String[]{"google", "yandex"});
        oauthAuthHosts = ArraysKt.toSet(new String[]{"accounts.google.com", "oauth.yandex.ru", "oauth.yandex.com", "passport.yandex.ru", "passport.yandex.com"});
    }

    /**
     * Opens HomeActivity with NEW_TASK and CLEAR_TASK (0x10008000), so the back stack is replaced,
     * then finishes this activity. It leaves the pending request untouched.
     */
    public static final void openHome(OAuthActivity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(0x10008000));
        activity.finish();
    }

    /**
     * The message is shown as a long toast and also passed to LoginActivity in the auth_error
     * extra. The same task-clearing flags replace the stack before this activity finishes.
     */
    public final void showLoginError(String message) {
        Toast.makeText(this, (CharSequence)message, Toast.LENGTH_LONG).show();
        this.startActivity(new Intent(this, LoginActivity.class).putExtra("auth_error", message).addFlags(0x10008000));
        this.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String errorDescription;
        super.onCreate(bundle);
        // The screen content is set before the URI is parsed, so it is already in place on the
        // path that launches the callback coroutine and returns.
        ContentHost.setContent(this, ComposableConstants.secondaryContent);
        Intent intent = this.getIntent();
        Uri data = intent != null ? intent.getData() : null;
        SharedPreferences prefs = this.getSharedPreferences("oauth_pending", 0);
        // A missing created_at reads as 0, which fails the createdAt > 0 test below.
        long createdAt = prefs.getLong("created_at", 0L);
        String provider = prefs.getString("provider", null);
        String state = prefs.getString("state", null);
        PendingOAuth pending;
        if (CollectionsKt.contains(oauthProviders, provider) && state != null && !StringsKt.isBlank((CharSequence)state) && createdAt > 0L) {
            // A pending request stays valid for ten minutes.
            long age = System.currentTimeMillis() - createdAt;
            // The bound is inclusive at 600000 ms: an age of 600000 passes and 600001 fails. A
            // negative age, from a creation time in the future, also fails.
            if (0L <= age && age < 600001L) {
                pending = new PendingOAuth(provider, state);
            } else {
                OAuthPendingKt.clearPending(this);
                pending = null;
            }
        } else {
            OAuthPendingKt.clearPending(this);
            pending = null;
        }
        String code = data != null ? data.getQueryParameter("code") : null;
        String stateParam = data != null ? data.getQueryParameter("state") : null;
        // Prefers error_description and falls back to error. With error=access_denied and no
        // description, providerError is "access_denied"; with both present, it is the description
        // text.
        String providerError = data == null || (errorDescription = data.getQueryParameter("error_description")) == null ? (data != null ? data.getQueryParameter("error") : null) : errorDescription;
        if (OAuthPendingKt.isOAuthCallback(data) && pending != null) {
            // The returned state must equal the stored one exactly. A missing state parameter is
            // null and never equals the non-blank stored value, so it also fails here.
            if (!Intrinsics.areEqual((Object)stateParam, (Object)pending.state)) {
                OAuthPendingKt.clearPending(this);
                this.showLoginError("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u043e\u0442\u0432\u0435\u0442 \u0441\u0435\u0440\u0432\u0438\u0441\u0430 \u0432\u0445\u043e\u0434\u0430. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0435\u0449\u0451 \u0440\u0430\u0437.");
                return;
            }
            if (providerError != null && !StringsKt.isBlank((CharSequence)providerError)) {
                OAuthPendingKt.clearPending(this);
                // Only the first 120 characters of the provider's text are logged.
                DiagnosticLog.INSTANCE.logEvent("oauth_provider_error", new Pair("provider", pending.provider), new Pair("error", StringsKt.take(providerError, 120)));
                String errorCode = data != null ? data.getQueryParameter("error") : null;
                // The message choice uses only the error parameter, trimmed and lower-cased. "
                // Access_Denied " becomes access_denied and gets the cancellation message, while a
                // response with only error_description gives an empty key and the
                // provider-specific message.
                String normalized = errorCode != null ? StringsKt.trim((CharSequence)errorCode).toString().toLowerCase(Locale.ROOT) : null;
                String errorKey = normalized == null ? "" : normalized;
                String message;
                if (ArraysKt.toSet(new String[]{"access_denied", "user_cancelled", "user_canceled"}).contains(errorKey)) {
                    message = "\u0412\u0445\u043e\u0434 \u043e\u0442\u043c\u0435\u043d\u0451\u043d. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0435\u0449\u0451 \u0440\u0430\u0437 \u0438\u043b\u0438 \u0432\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0434\u0440\u0443\u0433\u043e\u0439 \u0441\u043f\u043e\u0441\u043e\u0431 \u0432\u0445\u043e\u0434\u0430";
                } else {
                    // The provider label is chosen case-insensitively: "yandex" selects one label,
                    // and any other provider falls back to the Google label.
                    message = StringConcat.concat("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0432\u043e\u0439\u0442\u0438 \u0447\u0435\u0440\u0435\u0437 ", pending.provider.toLowerCase(Locale.ROOT).equals("yandex") ? "\u042f\u043d\u0434\u0435\u043a\u0441" : "Google", ". \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0435\u0449\u0451 \u0440\u0430\u0437");
                }
                this.showLoginError(message);
                return;
            }
            if (code != null && !StringsKt.isBlank((CharSequence)code)) {
                OAuthPendingKt.clearPending(this);
                // stateParam cannot be null here because it already matched the non-blank stored
                // state. The check only narrows the type for the coroutine.
                if (stateParam == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The coroutine runs in the lifecycle scope, so it is cancelled if this activity
                // is destroyed. onCreate returns here without finishing the activity.
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new OAuthCallbackCoroutine(this, pending, code, stateParam, null), 3);
                return;
            }
            // A callback with no error and a blank or missing code still uses up the pending
            // request.
            OAuthPendingKt.clearPending(this);
            this.showLoginError("\u0421\u0435\u0440\u0432\u0438\u0441 \u0432\u0445\u043e\u0434\u0430 \u043d\u0435 \u0432\u0435\u0440\u043d\u0443\u043b \u043a\u043e\u0434 \u0430\u0432\u0442\u043e\u0440\u0438\u0437\u0430\u0446\u0438\u0438. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0435\u0449\u0451 \u0440\u0430\u0437.");
            return;
        }
        // Reached when the URI is not a callback or no valid pending request exists. A still-valid
        // pending request is not cleared on this path, so a later callback within the time limit
        // can still use it.
        this.showLoginError("\u0421\u0441\u044b\u043b\u043a\u0430 \u0432\u0445\u043e\u0434\u0430 \u0443\u0441\u0442\u0430\u0440\u0435\u043b\u0430. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0435\u0449\u0451 \u0440\u0430\u0437.");
    }
}
