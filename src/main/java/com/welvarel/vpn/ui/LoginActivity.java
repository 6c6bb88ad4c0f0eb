/*
 * Chooses the first screen at launch or on a new intent: a deep-link screen, a handoff screen fed
 * by a token read from the installed package file, the home screen, or a login screen. onCreate
 * first tries handleDeepLink. It then walks the package's APK signing block looking for a JSON
 * entry that carries a token, and otherwise falls back to routeStartup. onNewIntent swaps in the
 * new intent and repeats only the deep-link and routing steps. Each entry point builds its own
 * SessionStore and ApiClient and passes them on to whichever screen content is set.
 */
package com.welvarel.vpn.ui;

import runtime.ContentLambda;

import kotlin.text.Charsets;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.CloseableKt;

import activity.BaseActivity;

import compose.HostsConfig;

import app.settings.DeepLinkParser;
import app.settings.DiagnosticLog;
import app.settings.LinkToken;
import app.settings.ParseResult;
import app.settings.Remember;
import app.settings.PreferenceStore;
import app.settings.SecurePreferences;
import app.settings.TokenHasher;
import app.settings.SecureStoreRegistry;

import app.account.ApiClient;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Set;

import app.account2.SessionStore;
import app.account2.SessionStoreCompanion;

import login.LoginScreenCompanion;
import app.vpn.ui.LoginScreenLambda;
import app.vpn.ui.ScreenContent2;
import app.vpn.ui.LoginScreenContent4;

import app.tv.TvDeviceUtil;

import kotlin.Pair;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;

import app.ui.home.SubscriptionChecks;

public final class LoginActivity extends BaseActivity {
    public static final LoginScreenCompanion Companion = new LoginScreenCompanion();
    /**
     * Starts at 0 for each new instance and is incremented before every link screen, so a link
     * that arrives again gets a new attempt number in LoginScreenLambda.
     */
    public int linkAttempts;

    /**
     * Returns false when there is no data, the scheme differs, or the host is not link, so the
     * caller goes on with normal routing. Returns true once a screen has been started or set for
     * the link.
     */
    public final boolean handleDeepLink(SessionStore sessionStore, ApiClient apiClient) {
        // URI parsing may throw a checked exception; it is rethrown unchanged
        try {
            Intent intent = getIntent();
            Uri data = intent != null ? intent.getData() : null;
            if (data == null || !Intrinsics.areEqual(data.getScheme(), "safemoneyvpn")) {
                return false;
            }
            if (Intrinsics.areEqual(data.getHost(), "link")) {
                String uri = data.toString();
                // Clearing the data makes a later call on this same intent object return false at
                // the scheme check, so the link is not handled twice.
                getIntent().setData(null);
                SessionStoreCompanion sessionStoreCompanion = SessionStore.Companion;
                boolean isDeferred = SecureStoreRegistry.isDeferred("welvarel_session");
                // While session storage is deferred on a non-TV device, the link is dropped and
                // the user goes straight home.
                if (isDeferred && !TvDeviceUtil.isTelevision(this)) {
                    startActivity(new Intent(this, HomeActivity.class));
                    finish();
                    return true;
                }
                // The same-account check runs only when a session already exists. Without one,
                // control falls through to the link screen.
                if (sessionStore.hasSession()) {
                    Remember deepLinkParser = ParseResult.Companion;
                    PreferenceStore preferenceStore = new PreferenceStore(this);
                    String subscriptionUrl = preferenceStore.getSubscriptionUrl();
                    ParseResult parseResult = DeepLinkParser.parse(uri);
                    LinkToken linkToken2 = parseResult instanceof LinkToken ? (LinkToken) parseResult : null;
                    boolean sameAccount = false;
                    if (linkToken2 != null) {
                        ParseResult parseResult2 = null;
                        if (subscriptionUrl != null) {
                            DeepLinkParser parser = DeepLinkParser.INSTANCE;
                            parseResult2 = DeepLinkParser.parse(subscriptionUrl);
                        }
                        LinkToken linkToken = parseResult2 instanceof LinkToken ? (LinkToken) parseResult2 : null;
                        if (linkToken != null) {
                            sameAccount = Intrinsics.areEqual(new URI(linkToken2.token).getRawPath(), new URI(linkToken.token).getRawPath());
                        }
                    }
                    if (sameAccount) {
                        DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
                        diagnosticLog.log("link_intent", new Pair("result", "same_account"));
                        // A length of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(this, "\u0412\u044b \u0443\u0436\u0435 \u0432 \u044d\u0442\u043e\u043c \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0435", 0).show();
                        startActivity(new Intent(this, HomeActivity.class));
                        finish();
                        return true;
                    }
                }
                int attempt = this.linkAttempts + 1;
                this.linkAttempts = attempt;
                // The incremented attempt is passed along with the raw link string, which was
                // captured before the intent data was cleared.
                HostsConfig.setContent(this, new ContentLambda(-2007595699, new LoginScreenLambda(attempt, this, sessionStore, apiClient, uri), true));
                return true;
            }
            return false;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * With active access, which is judged with the TV flag, the user is sent home and the activity
     * finishes. Otherwise a login screen is set, using variant 0 on TV and variant 2 elsewhere.
     * Both branches log the route they chose.
     */
    public final void routeStartup(SessionStore sessionStore, ApiClient apiClient) {
        SessionStoreCompanion sessionStoreCompanion = SessionStore.Companion;
        boolean isDeferred = SecureStoreRegistry.isDeferred("welvarel_session");
        if (SubscriptionChecks.hasActiveAccess(sessionStore, TvDeviceUtil.isTelevision(this))) {
            DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
            // The storage field reads unavailable when session storage is deferred.
            diagnosticLog.log("startup_route", new Pair("target", "home"), new Pair("has_session", Boolean.valueOf(sessionStore.hasSession())), new Pair("storage", isDeferred ? "unavailable" : "ok"));
            startActivity(new Intent(this, HomeActivity.class));
            finish();
            return;
        }
        DiagnosticLog diagnosticLog2 = DiagnosticLog.INSTANCE;
        diagnosticLog2.log("startup_route", new Pair[]{new Pair("target", "login"), new Pair("device_secret", Boolean.valueOf(sessionStore.hasDeviceSecret())), new Pair("signed_out", Boolean.valueOf(sessionStore.isSignedOut()))});
        if (TvDeviceUtil.isTelevision(this)) {
            HostsConfig.setContent(this, new ContentLambda(-1969225561, new LoginScreenContent4(this, sessionStore, apiClient, 0), true));
        } else {
            HostsConfig.setContent(this, new ContentLambda(732800185, new LoginScreenContent4(this, sessionStore, apiClient, 2), true));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SessionStore sessionStore = new SessionStore(this);
        ApiClient apiClient = new ApiClient(sessionStore);
        // The package scan and routeStartup run only when no deep link was handled. A handled link
        // has already set content or finished the activity.
        if (!handleDeepLink(sessionStore, apiClient)) {
            Object tokenPattern = TokenHasher.TOKEN_PATTERN;
            // sourceDir is the path of the installed base APK, which is read here as a ZIP file.
            File file = new File(getApplicationInfo().sourceDir);
            String handoffToken;
            try {
                RandomAccessFile apkFile = new RandomAccessFile(file, "r");
                String result = null;
                try {
                    read:
                    {
                        long length = apkFile.length();
                        // 54 bytes is the smallest layout these checks can accept: 32 bytes of
                        // signing-block header and footer before the central directory, plus the
                        // 22-byte end record.
                        if (length < 54) {
                            break read;
                        }
                        // 65557 is the 22-byte end record plus the largest possible 65535-byte ZIP
                        // comment, so the record must lie inside this tail. The start is clamped
                        // to 0 for smaller files.
                        long tailStart = length - 65557;
                        if (tailStart < 0) {
                            tailStart = 0;
                        }
                        int tailSize = (int) (length - tailStart);
                        byte[] tail = new byte[tailSize];
                        apkFile.seek(tailStart);
                        apkFile.readFully(tail);
                        ByteBuffer tailBuffer = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN);
                        // Scan backwards for the end of central directory record
                        Integer eocdOffset = null;
                        for (int offset = tailSize - 22; offset >= 0; offset--) {
                            // A candidate counts only if its comment length makes it end exactly
                            // at the file end. For example, at offset tailSize-22 the comment
                            // length must be 0.
                            if (tailBuffer.getInt(offset) == 101010256 && offset + 22 + (tailBuffer.getShort(offset + 20) & 65535) == tailSize) {
                                eocdOffset = offset;
                                break;
                            }
                        }
                        if (eocdOffset == null) {
                            break read;
                        }
                        // The central directory offset is read as unsigned 32 bits at record
                        // offset 16. It must leave room for the 32 block bytes before it and must
                        // lie before the end record.
                        long centralDirOffset = tailBuffer.getInt(eocdOffset + 16) & 0xFFFFFFFFL;
                        if (centralDirOffset < 32 || centralDirOffset >= tailStart + eocdOffset) {
                            break read;
                        }
                        // The signing block footer lies right before the central directory
                        byte[] footer = new byte[24];
                        long footerOffset = centralDirOffset - 24;
                        apkFile.seek(footerOffset);
                        apkFile.readFully(footer);
                        // The footer is an 8-byte little-endian size followed by a 16-byte magic
                        // string.
                        byte[] magic = ArraysKt.copyOfRange(footer, 8, 24);
                        byte[] bytes = "APK Sig Block 42".getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        if (!Arrays.equals(magic, bytes)) {
                            break read;
                        }
                        long blockSize = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN).getLong();
                        // Accepted block sizes run from 24 to 16777216 bytes.
                        if (24 > blockSize || blockSize >= 16777217) {
                            break read;
                        }
                        // The size counts everything after the leading size field. With the
                        // central directory at 1000 and a size of 100, the block starts at 892,
                        // and bytes 892 to 899 must repeat the footer's first 8 bytes.
                        long blockStart = (centralDirOffset - blockSize) - 8;
                        if (blockStart < 0) {
                            break read;
                        }
                        apkFile.seek(blockStart);
                        byte[] header = new byte[8];
                        apkFile.readFully(header);
                        if (!Arrays.equals(header, ArraysKt.copyOfRange(footer, 0, 8))) {
                            break read;
                        }
                        // Walk the id-value pairs of the signing block
                        long entryOffset = blockStart + 8;
                        String token = null;
                        // Each pair is an 8-byte length, then a 4-byte id and the value. The
                        // length covers the id and the value, so the next pair starts at offset +
                        // 8 + length.
                        while (entryOffset < footerOffset) {
                            if (12 + entryOffset > footerOffset) {
                                break read;
                            }
                            apkFile.seek(entryOffset);
                            byte[] entryHeader = new byte[12];
                            apkFile.readFully(entryHeader);
                            ByteBuffer entryBuffer = ByteBuffer.wrap(entryHeader).order(ByteOrder.LITTLE_ENDIAN);
                            long entryLength = entryBuffer.getLong();
                            long entryId = entryBuffer.getInt() & 0xFFFFFFFFL;
                            // A length below 4 cannot hold the id, and the pair must end before
                            // the footer. Either violation aborts the whole read.
                            if (entryLength < 4 || entryLength > (footerOffset - entryOffset) - 8) {
                                break read;
                            }
                            // At most one entry with this id is accepted. Its length of 8 to 4096
                            // gives a value of 4 to 4092 bytes.
                            if (entryId == 1397573712L) {
                                if (token != null || 8 > entryLength || entryLength >= 4097) {
                                    break read;
                                }
                                int valueLength = (int) (entryLength - 4);
                                byte[] value = new byte[valueLength];
                                apkFile.readFully(value);
                                // The value begins with a little-endian 4-byte JSON length. The
                                // JSON must be non-empty and fit in the remaining bytes, which are
                                // decoded as UTF-8.
                                int jsonLength = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN).getInt();
                                if (jsonLength < 1 || jsonLength > valueLength - 4) {
                                    break read;
                                }
                                // Non-JSON text or a non-object root throws here. The outer catch
                                // turns that into a null token.
                                JsonObject payload = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(new String(ArraysKt.copyOfRange(value, 4, jsonLength + 4), Charsets.UTF_8)));
                                JsonElement versionElement = payload.get("v");
                                if (versionElement == null) {
                                    break read;
                                }
                                Integer version = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(versionElement));
                                // Only payload version 1 is accepted, and it must be given as an
                                // integer.
                                if (version == null || version.intValue() != 1) {
                                    break read;
                                }
                                JsonElement tokenElement = payload.get("token");
                                if (tokenElement == null) {
                                    break read;
                                }
                                token = JsonElementKt.getJsonPrimitive(tokenElement).getContent();
                                // The token must match TokenHasher's pattern, or the read is
                                // abandoned.
                                if (token == null || !TokenHasher.TOKEN_PATTERN.matches(token)) {
                                    break read;
                                }
                            }
                            entryOffset = entryLength + 8 + entryOffset;
                        }
                        // The token is kept only if the walk lands exactly on the footer. A file
                        // with no matching entry leaves the result null.
                        if (entryOffset == footerOffset) {
                            result = token;
                        }
                    }
                } catch (Throwable error) {
                    // closeFinally closes the file while keeping the original error. The rethrow
                    // then reaches the outer catch, which discards the token.
                    CloseableKt.closeFinally(apkFile, error);
                    throw error;
                }
                // Every break out of the read block ends up here, so the file is closed on those
                // paths too.
                apkFile.close();
                handoffToken = result;
            } catch (Throwable unused) {
                handoffToken = null;
            }
            // The handoff screen is offered only while session storage is available and only if
            // the token's SHA-256 is not already in handled_apk_handoffs. A missing set counts as
            // empty.
            if (handoffToken != null && !SecureStoreRegistry.isDeferred("welvarel_session")) {
                SecurePreferences securePreferences = sessionStore.prefs.getPreferences();
                Set emptySet = EmptySet.INSTANCE;
                Set stringSet = securePreferences.getStringSet("handled_apk_handoffs", emptySet);
                if (!(stringSet != null ? stringSet : emptySet).contains(TokenHasher.sha256Base64(handoffToken))) {
                    HostsConfig.setContent(this, new ContentLambda(57626553, new ScreenContent2(this, sessionStore, apiClient, handoffToken, 0), true));
                    // Returning here skips routeStartup, so the handoff screen stays shown.
                    return;
                }
            }
            routeStartup(sessionStore, apiClient);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "newIntent");
        super.onNewIntent(intent);
        // setIntent is needed so that handleDeepLink's getIntent reads the new URI rather than the
        // launch intent.
        setIntent(intent);
        SessionStore sessionStore = new SessionStore(this);
        ApiClient apiClient = new ApiClient(sessionStore);
        if (!handleDeepLink(sessionStore, apiClient)) {
            routeStartup(sessionStore, apiClient);
        }
    }

    /**
     * Because the generic cast is erased, the original throwable propagates without being wrapped
     * or declared. The method never returns, and the return type only lets callers write throw
     * before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
