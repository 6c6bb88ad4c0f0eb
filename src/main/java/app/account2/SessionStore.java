/*
 * Keeps a signed-in session's state (tokens, account and subscription ids, access role, sign-out
 * flags, the removed-check schedule) and the device identity (device id, device secret, hwid) in
 * one SecureStore from SecureStoreRegistry. Getters read with defaults, and most setters write
 * through PreferencesEditor with apply, but hwid writes use commit and throw IllegalStateException
 * when it fails. The hwid is mirrored to a file in the no-backup directory, so getHwid can restore
 * it from that file when the preferences lack it. The identity getters create a value only when
 * hasPendingKey returns true for its key; otherwise they throw StorageUnavailableException without
 * declaring it. The static lock, accessEpoch and the two version counters are shared by every
 * instance, and the role and session methods raise them after their writes.
 */
package app.account2;

import P.h_2;

import Q5.v_2;

import X5.J_2;
import X5.U_2;

import app.account.RetryState;

import app.settings.DiagnosticLog;
import app.settings.PreferencesEditor;
import app.settings.SecureStore;
import app.settings.SecureStoreRegistry;
import app.settings.StorageUnavailableException;
import app.settings.TokenHasher;

import app.tv.TvDeviceUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.AtomicFile;

import com.welvarel.vpn.api.AccessRole;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import t5.j_2;
import t5.l_2;

import u5.n_2;
import u5.x_2;

public final class SessionStore {
    public static final SessionStoreCompanion Companion = new SessionStoreCompanion();
    /**
     * Static, so bindAccount calls on different SessionStore instances still run one at a time.
     */
    public static final Object lock = new Object();
    /**
     * Starts at 0 and is shared by all instances; clearAccessRole increments it, and so do
     * beginSession and closeSession through it.
     */
    public static final AtomicLong accessEpoch = new AtomicLong(0);
    /**
     * Raised by one after saveAccessRole or clearAccessRole has handed its role keys to the
     * editor, so its value changes with each change to the stored role.
     */
    public static final U_2 accessVersion = J_2.c(0);
    /**
     * Raised by one at the end of each closeSession, after the closing reason has been written.
     */
    public static final U_2 signOutVersion = J_2.c(0);
    public final Context appContext;
    public final SecureStore prefs;

    public SessionStore(Context context) {
        this.appContext = context;
        // Every key this class reads or writes lives in this single store.
        this.prefs = SecureStoreRegistry.getStore(this.appContext, "welvarel_session", "welvarel_session_plain");
    }

    /**
     * 0 means no account: closeSession writes 0 back, and bindAccount rejects ids of 0 or below.
     */
    public final long getAccountId() {
        return this.prefs.getPreferences().getLong("account_id", 0L);
    }

    public final void setAccountId(long id) {
        PreferencesEditor preferencesEditor = (PreferencesEditor) this.prefs.getPreferences().edit();
        preferencesEditor.putLong("account_id", id);
        preferencesEditor.apply();
    }

    public final long getSubscriptionId() {
        return this.prefs.getPreferences().getLong("subscription_id", 0L);
    }

    public final void setSubscriptionId(long id) {
        PreferencesEditor preferencesEditor = (PreferencesEditor) this.prefs.getPreferences().edit();
        preferencesEditor.putLong("subscription_id", id);
        preferencesEditor.apply();
    }

    public final boolean isSignedOut() {
        return this.prefs.getPreferences().getBoolean("signed_out", false);
    }

    public final void setSignedOut(boolean signedOut) {
        PreferencesEditor preferencesEditor = (PreferencesEditor) this.prefs.getPreferences().edit();
        preferencesEditor.putBoolean("signed_out", signedOut);
        preferencesEditor.apply();
    }

    public final void setReportedSignal(String signal) {
        PreferencesEditor preferencesEditor = (PreferencesEditor) this.prefs.getPreferences().edit();
        preferencesEditor.putString("reported_signal", signal);
        preferencesEditor.apply();
    }

    public final void clearProfileUuid() {
        PreferencesEditor preferencesEditor = (PreferencesEditor) this.prefs.getPreferences().edit();
        preferencesEditor.putString("profile_uuid", null);
        preferencesEditor.apply();
    }

    @SuppressLint({"ApplySharedPref"})
    public final void saveHwid(String hwid) {
        // Only 10 to 64 letters, digits, '=' or '-' are accepted; any other value returns silently
        // and stores nothing. For example, "android-" plus a 36-character UUID is 44 characters
        // and passes.
        if (!Pattern.compile("[a-zA-Z0-9=-]{10,64}").matcher(hwid).matches()) {
            return;
        }
        PreferencesEditor preferencesEditor = (PreferencesEditor) this.prefs.getPreferences().edit();
        preferencesEditor.putString("hwid", hwid);
        // Uses commit so the result is known before the file is mirrored; a false result throws
        // rather than writing a file that disagrees with the preferences.
        boolean committed = preferencesEditor.commit();
        if (!committed) {
            throw new IllegalStateException("Check failed.");
        }
        writeHwidFile(hwid);
    }

    public final SessionTokens getSessionTokens() {
        SecureStore secureStore = this.prefs;
        // Tokens are returned only when both the access and refresh token are present; a missing
        // expires_at becomes 0.
        String accessToken = secureStore.getPreferences().getString("access_token", null);
        if (accessToken != null) {
            String refreshToken = secureStore.getPreferences().getString("refresh_token", null);
            if (refreshToken != null) {
                return new SessionTokens(secureStore.getPreferences().getLong("expires_at", 0L), accessToken, refreshToken);
            }
            return null;
        }
        return null;
    }

    public final boolean hasTokens() {
        return getSessionTokens() != null;
    }

    public final void closeSession(String reason, boolean signedOut) {
        final SecureStore secureStore = this.prefs;
        // The removed-check schedule is reset only on sign-out with a reason different from the
        // stored one, so repeating the same reason keeps the running schedule. For example, at
        // time T the step becomes 0 and both next and hard become T+30000, which is 30 seconds
        // later.
        if (signedOut && !Objects.equals(getClosedReason(), reason)) {
            long nextCheckAt = System.currentTimeMillis() + 30000;
            PreferencesEditor checkEditor = (PreferencesEditor) secureStore.getPreferences().edit();
            checkEditor.putInt("removed_check_step", 0);
            checkEditor.putLong("removed_check_next", nextCheckAt);
            checkEditor.putLong("removed_check_hard", nextCheckAt);
            checkEditor.apply();
        }
        clearAccessRole();
        PreferencesEditor tokenEditor = (PreferencesEditor) secureStore.getPreferences().edit();
        tokenEditor.remove("access_token");
        tokenEditor.remove("refresh_token");
        tokenEditor.remove("expires_at");
        tokenEditor.apply();
        // This must run before setAccountId(0L), because setPendingReportCode copies the current
        // account id into report_account_id; reversed, it would record 0 rather than the account
        // being closed.
        setPendingReportCode(null);
        setAccountId(0L);
        // Only sets signed_out; it is cleared again by beginSession.
        if (signedOut) {
            setSignedOut(true);
        }
        PreferencesEditor reasonEditor = (PreferencesEditor) secureStore.getPreferences().edit();
        reasonEditor.putString("closed_reason", reason);
        reasonEditor.apply();
        // Bumped last, after every key change above has been handed to its editor.
        U_2 versionFlow = signOutVersion;
        final Integer num = ((Number) versionFlow.getValue()).intValue() + 1;
        versionFlow.m(null, num);
    }

    public final Context getAppContext() {
        // Returns the application context of the stored context, whereas getContext returns the
        // constructor's context unchanged.
        return this.appContext.getApplicationContext();
    }

    /**
     * Logs a diagnostic event naming the store and the reason, then returns the exception instead
     * of throwing it, so callers write "throw storageUnavailable()".
     */
    public static StorageUnavailableException storageUnavailable() {
        j_2[] pairs = new j_2[2];
        pairs[0] = new j_2("store", "welvarel_session");
        pairs[1] = new j_2("reason", "backend_unavailable");
        DiagnosticLog.INSTANCE.logEvent("storage_identity_deferred", pairs);
        return new StorageUnavailableException("Хранилище welvarel_session временно недоступно — повторите через минуту");
    }

    public final String getDeviceId() {
        try {
            SecureStore secureStore = this.prefs;
            String string = secureStore.getPreferences().getString("device_id", null);
            if (string != null) {
                return string;
            }
            // A new id is made only when hasPendingKey reports true for device_id; otherwise the
            // store counts as unavailable and the exception is thrown.
            if (!secureStore.hasPendingKey("device_id")) {
                throw storageUnavailable();
            }
            String uuid = UUID.randomUUID().toString();
            String deviceId = v_2.y0(uuid, "-", "");
            PreferencesEditor preferencesEditor = (PreferencesEditor) secureStore.getPreferences().edit();
            preferencesEditor.putString("device_id", deviceId);
            preferencesEditor.apply();
            return deviceId;
        } catch (StorageUnavailableException e) {
            // sneakyThrow rethrows the same exception object; the catch is there only so the
            // checked exception need not be declared.
            throw sneakyThrow(e);
        }
    }

    public final String getDeviceSecret() {
        try {
            SecureStore secureStore = this.prefs;
            String string = secureStore.getPreferences().getString("device_secret", null);
            if (string != null) {
                return string;
            }
            if (secureStore.hasPendingKey("device_secret")) {
                UUID firstUuid = UUID.randomUUID();
                UUID secondUuid = UUID.randomUUID();
                // Two random UUIDs are joined, so the source text is twice as long as the single
                // UUID that getDeviceId uses.
                String secret = v_2.y0("" + firstUuid + secondUuid, "-", "");
                PreferencesEditor preferencesEditor = (PreferencesEditor) secureStore.getPreferences().edit();
                preferencesEditor.putString("device_secret", secret);
                preferencesEditor.apply();
                return secret;
            }
            throw storageUnavailable();
        } catch (StorageUnavailableException e) {
            throw sneakyThrow(e);
        }
    }

    public final void markApkHandoffHandled(String token) {
        SecureStore secureStore = this.prefs;
        // Both a missing key and a null result fall back to x_2.W.
        Set<String> stringSet = secureStore.getPreferences().getStringSet("handled_apk_handoffs", x_2.W);
        if (stringSet == null) {
            stringSet = x_2.W;
        }
        SharedPreferences.Editor editor = secureStore.getPreferences().edit();
        // The token goes through TokenHasher.sha256Base64 before it is added, so the set holds
        // hashes rather than the tokens given.
        Set set = n_2.b1(n_2.N0(n_2.V0(31, n_2.X0(stringSet)), TokenHasher.sha256Base64(token)));
        PreferencesEditor preferencesEditor = (PreferencesEditor) editor;
        preferencesEditor.putStringSet("handled_apk_handoffs", set);
        preferencesEditor.commit();
    }

    /**
     * Holds the values closeSession writes; each is 0 when it was never set.
     */
    public final RetryState getRemovedCheckState() {
        SecureStore secureStore = this.prefs;
        return new RetryState(secureStore.getPreferences().getInt("removed_check_step", 0), secureStore.getPreferences().getLong("removed_check_next", 0L), secureStore.getPreferences().getLong("removed_check_hard", 0L));
    }

    public final String getClosedReason() {
        SecureStore secureStore = this.prefs;
        return secureStore.getPreferences().getString("closed_reason", null);
    }

    public final void saveAccessRole(AccessRole accessRole) {
        PreferencesEditor preferencesEditor = (PreferencesEditor) this.prefs.getPreferences().edit();
        preferencesEditor.putString("access_role", accessRole.role);
        preferencesEditor.putBoolean("access_enabled", accessRole.enabled);
        preferencesEditor.putString("access_owner", accessRole.ownerName);
        preferencesEditor.putBoolean("access_contact", accessRole.hasContact);
        preferencesEditor.apply();
        U_2 versionFlow = accessVersion;
        final Integer num = ((Number) versionFlow.getValue()).intValue() + 1;
        versionFlow.m(null, num);
    }

    public final AccessRole getAccessRole() {
        SecureStore secureStore = this.prefs;
        String string = secureStore.getPreferences().getString("access_role", null);
        // Only access_role decides whether a role exists; the owner falls back to null and both
        // flags to false when absent.
        if (string == null) {
            return null;
        }
        return new AccessRole(string, secureStore.getPreferences().getString("access_owner", null), secureStore.getPreferences().getBoolean("access_enabled", false), secureStore.getPreferences().getBoolean("access_contact", false));
    }

    public final void clearAccessRole() {
        // The epoch moves before the role keys are removed and before accessVersion is raised.
        accessEpoch.incrementAndGet();
        PreferencesEditor preferencesEditor = (PreferencesEditor) this.prefs.getPreferences().edit();
        preferencesEditor.remove("access_role");
        preferencesEditor.remove("access_enabled");
        preferencesEditor.remove("access_owner");
        preferencesEditor.remove("access_contact");
        preferencesEditor.apply();
        U_2 versionFlow = accessVersion;
        final Integer num = ((Number) versionFlow.getValue()).intValue() + 1;
        versionFlow.m(null, num);
    }

    // The members below are the names ApiClient and LoginActivity use.

    public final Context getContext() {
        return this.appContext;
    }

    public final boolean hasSession() {
        return hasTokens();
    }

    /**
     * The install id sent as x-hwid and X-SM-Device: the stored hwid, read only (null when none).
     */
    public final String getInstallId() {
        return getHwidOrNull();
    }

    /**
     * Read only: unlike getDeviceSecret this never generates a secret.
     */
    public final boolean hasDeviceSecret() {
        return this.prefs.getPreferences().getString("device_secret", null) != null;
    }

    public final void saveAccountId(long id) {
        // Same effect as setAccountId.
        setAccountId(id);
    }

    public final void saveAndroidId(String androidId) {
        PreferencesEditor preferencesEditor = (PreferencesEditor) this.prefs.getPreferences().edit();
        preferencesEditor.putString("android_id", androidId);
        preferencesEditor.apply();
    }

    /**
     * A new sign-in: the previous session's access role is dropped (which moves accessEpoch on, so
     * requests still running for the old session don't write their answers) and signed_out cleared.
     */
    public final void beginSession() {
        clearAccessRole();
        setSignedOut(false);
    }

    public final void setSessionClosed(boolean closed) {
        PreferencesEditor preferencesEditor = (PreferencesEditor) this.prefs.getPreferences().edit();
        preferencesEditor.putBoolean("session_closed", closed);
        preferencesEditor.apply();
    }

    public final void setDeviceAccountId(long accountId) {
        PreferencesEditor preferencesEditor = (PreferencesEditor) this.prefs.getPreferences().edit();
        preferencesEditor.putLong("device_account_id", accountId);
        preferencesEditor.apply();
    }

    public final void setPendingReportCode(String code) {
        PreferencesEditor preferencesEditor = (PreferencesEditor) this.prefs.getPreferences().edit();
        preferencesEditor.putString("pending_report_code", code);
        // Records the account id as of this call, even when code is null, as closeSession passes.
        preferencesEditor.putLong("report_account_id", getAccountId());
        preferencesEditor.apply();
    }

    public final boolean hasDeviceIdentity() {
        SecureStore secureStore = this.prefs;
        // True only when both device_id and device_secret are stored; unlike getDeviceId and
        // getDeviceSecret, this never generates either.
        return (secureStore.getPreferences().getString("device_id", null) == null || secureStore.getPreferences().getString("device_secret", null) == null) ? false : true;
    }

    @SuppressLint({"ApplySharedPref"})
    public final String getHwid() {
        try {
            SecureStore secureStore = this.prefs;
            String string = secureStore.getPreferences().getString("hwid", null);
            if (string != null) {
                // The file is refreshed on each read, but writeHwidFile returns early when the
                // file already matches, so only a missing or differing file is rewritten.
                writeHwidFile(string);
                return string;
            }
            // When the preferences lack a hwid, a file copy (already checked against the pattern
            // in readHwidFile) is written back to them with commit.
            String hwidFile = readHwidFile();
            if (hwidFile != null) {
                PreferencesEditor preferencesEditor = (PreferencesEditor) secureStore.getPreferences().edit();
                preferencesEditor.putString("hwid", hwidFile);
                if (!preferencesEditor.commit()) {
                    throw new IllegalStateException("Check failed.");
                }
                return hwidFile;
            }
            // A new hwid is created only when neither the preferences nor the file have one and
            // the key is pending; "android-" plus a UUID gives 44 characters, inside saveHwid's 10
            // to 64 range.
            if (!secureStore.hasPendingKey("hwid")) {
                throw storageUnavailable();
            }
            String newHwid = "android-".concat(UUID.randomUUID().toString());
            PreferencesEditor newHwidEditor = (PreferencesEditor) secureStore.getPreferences().edit();
            newHwidEditor.putString("hwid", newHwid);
            if (!newHwidEditor.commit()) {
                throw new IllegalStateException("Check failed.");
            }
            writeHwidFile(newHwid);
            return newHwid;
        } catch (StorageUnavailableException e) {
            throw sneakyThrow(e);
        }
    }

    public final String getHwidOrNull() {
        Object result;
        try {
            // Never creates or writes anything: it tries the preferences first, then the file.
            String string = this.prefs.getPreferences().getString("hwid", null);
            if (string == null) {
                string = readHwidFile();
            }
            result = string;
        } catch (Throwable error) {
            result = t5.a_2.b(error);
        }
        if (result instanceof l_2) {
            return null;
        }
        return (String) result;
    }

    @SuppressLint({"ApplySharedPref"})
    public final void bindAccount(long accountId) {
        synchronized (lock) {
            // Allowed only on a television device; otherwise IllegalStateException is thrown.
            if (!TvDeviceUtil.isTelevision(this.appContext)) {
                throw new IllegalStateException("Check failed.");
            }
            // Needs a positive id equal to the stored account id, stored tokens, and not signed
            // out. For example, with stored account 42, a call with 42 passes, while a call with 7
            // or 0 throws.
            if (accountId <= 0 || !hasTokens() || isSignedOut() || getAccountId() != accountId) {
                throw new IllegalStateException("Check failed.");
            }
            try {
                // Called only for its effect: it makes sure a hwid exists, restoring it from the
                // file or creating it while the key is pending.
                getHwid();
            } catch (Exception e) {
                // getHwid() throws StorageUnavailableException without declaring it
                if (!(e instanceof StorageUnavailableException)) {
                    throw e;
                }
                // When storage reports unavailable, a fresh hwid is forced, and the device account
                // id, device id, device secret, reported signal and profile uuid are dropped in
                // the same commit, so none of them outlives the replaced hwid.
                String newHwid = "android-".concat(UUID.randomUUID().toString());
                PreferencesEditor preferencesEditor = (PreferencesEditor) this.prefs.getPreferences().edit();
                preferencesEditor.putString("hwid", newHwid);
                preferencesEditor.putLong("device_account_id", 0L);
                preferencesEditor.remove("device_id");
                preferencesEditor.remove("device_secret");
                preferencesEditor.remove("reported_signal");
                preferencesEditor.remove("profile_uuid");
                if (!preferencesEditor.commit()) {
                    throw new IllegalStateException("Check failed.");
                }
                writeHwidFile(newHwid);
                DiagnosticLog.INSTANCE.logEvent("storage_identity_created", new j_2("source", "authenticated_tv_login"));
            }
        }
    }

    public final String readHwidFile() {
        try {
            File noBackupFilesDir = this.appContext.getNoBackupFilesDir();
            // The same file that writeHwidFile writes; AtomicFile reads the last completed write.
            AtomicFile atomicFile = new AtomicFile(new File(noBackupFilesDir, "device-hwid"));
            FileInputStream stream = atomicFile.openRead();
            String str;
            try {
                str = new String(h_2.W(stream), Q5.a_2.a);
            } catch (Throwable error) {
                // On a read failure the stream and the error are passed to a.a_2.m, then the error
                // is rethrown to the outer catch.
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    a.a_2.m(stream, error);
                    throw rethrown;
                }
            }
            stream.close();
            // Content that fails saveHwid's pattern yields null, so a damaged file is never
            // restored into the preferences.
            String result = Pattern.compile("[a-zA-Z0-9=-]{10,64}").matcher(str).matches() ? str : null;
            return result;
        } catch (Throwable failure) {
            Object result = t5.a_2.b(failure);
            return result instanceof l_2 ? null : (String) result;
        }
    }

    public final void writeHwidFile(String hwid) {
        // Skips writing when the file already holds this hwid, which keeps getHwid's call on each
        // read from rewriting the file.
        if (Objects.equals(readHwidFile(), hwid)) {
            return;
        }
        File noBackupFilesDir = this.appContext.getNoBackupFilesDir();
        AtomicFile atomicFile = new AtomicFile(new File(noBackupFilesDir, "device-hwid"));
        FileOutputStream stream = null;
        try {
            // The old file stays in place until finishWrite succeeds; on an exception, failWrite
            // discards the partial write instead of replacing it.
            stream = atomicFile.startWrite();
            byte[] bytes = hwid.getBytes(Q5.a_2.a);
            stream.write(bytes);
            atomicFile.finishWrite(stream);
        } catch (Exception unused) {
            atomicFile.failWrite(stream);
        }
    }

    // Rethrows a checked exception without declaring it in the signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the given throwable is thrown unchanged; the
        // RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
