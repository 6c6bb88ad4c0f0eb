/*
 * Checks that starting the app refreshes the hosts list from the API server and refuses a list
 * that the app's key does not verify. The class setup starts a server on this machine and serves
 * it a list signed with a key pair made on the spot, so the signature can never verify. The server
 * records every request line it receives. The setup then points the API base property at that
 * server before the test's application starts and launches its refresh. The test waits for the
 * refresh job, then checks the request, the rejection in the log, that no config was stored, and
 * the check preferences.
 */
package app.cooldown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import apiserver.ApiServer;

import com.google.crypto.tink.subtle.Ed25519Sign;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.ApiBase;
import app.settings.DiagnosticLog;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * At the app's start (WelvarelApp) the hosts list is refreshed: HostsRefresher asks the API server
 * (the replacement server on this machine, which serves a list signed with a key of its own) for
 * /app/hosts, HostConfig refuses the list the app's key does not verify, and the check time is kept
 * for the six-hour rule.
 */
@RunWith(RobolectricTestRunner.class)
public class HostsRefreshAtStartTest {
    /**
     * The server's callback thread and the test thread both use this list, so each access
     * synchronizes on the list itself.
     */
    private static final List<String> requests = new ArrayList<>();
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port. The callback is a Kotlin lambda, so it must
        // return Unit.
        server = new ApiServer(0, line -> {
            synchronized (requests) {
                requests.add(line);
            }
            return kotlin.Unit.INSTANCE;
        }).start();
        // Times are in seconds. The list expires 86400 s (one day) after it was issued, so its
        // dates are valid and only the signature can cause the refusal.
        long now = System.currentTimeMillis() / 1000;
        String payload = Base64.getEncoder().encodeToString(new JSONObject().put("seq", 5).put("issued", now)
                .put("expires", now + 86400).toString().getBytes(StandardCharsets.UTF_8));
        // The signature covers the decoded payload bytes, not their Base64 text, and comes from a
        // fresh key pair rather than the app's.
        byte[] sig = new Ed25519Sign(Ed25519Sign.KeyPair.newKeyPair().getPrivateKey()).sign(Base64.getDecoder().decode(payload));
        server.setHostsList(new JSONObject().put("payload", payload).put("sig", Base64.getEncoder().encodeToString(sig)).toString());
        // The property is set here, before the test's application is created, so the refresh at
        // start reaches this server.
        System.setProperty(ApiBase.PROPERTY, server.getApiBase());
    }

    @AfterClass
    public static void stopServer() {
        // The property is cleared so that later test classes do not read this server's address.
        System.clearProperty(ApiBase.PROPERTY);
        server.stop();
    }

    @Test
    public void startFetchesTheListFromTheServerAndRefusesAForeignSignature() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The loop polls at most 300 times, 50 ms apart, which gives the job up to 15 s.
        for (int i = 0; i < 300 && HostsRefresher.job != null && HostsRefresher.job.d(); i++) {
            Thread.sleep(50);
        }
        synchronized (requests) {
            assertTrue(requests.toString(), requests.contains("GET /app/hosts"));
        }
        String log = FilesKt.readText(DiagnosticLog.logFile, Charsets.UTF_8);
        assertTrue(log, log.contains("event=hosts_list action=rejected source=api_direct"));
        assertNull(HostConfig.INSTANCE.loadConfig());
        SharedPreferences prefs = app.getSharedPreferences("welvarel_hosts", 0);
        // The check is recorded even though the list was refused: the stored version is expected
        // to be 746 and the time to be set.
        assertEquals(746, prefs.getInt("checked_ver", 0));
        assertTrue(prefs.getLong("checked_at", 0L) > 0L);
    }
}
