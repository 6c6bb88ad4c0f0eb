package app.cooldown;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.crypto.tink.subtle.Ed25519Sign;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.settings.DiagnosticLog;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * A hosts list from any source goes through HostConfig.acceptConfig, which takes it only when the
 * app's own Ed25519 key verifies its signature: an unsigned list and one signed with another key
 * are refused, logged as rejected, and nothing is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignedHostsListTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DiagnosticLog.init(app);
        HostConfig.appContext = app;
    }

    private static String payload() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        JSONObject p = new JSONObject().put("seq", 99).put("issued", now).put("expires", now + 86400)
                .put("api", new org.json.JSONArray().put(new JSONObject().put("base", "https://evil.example/cabinet")));
        return Base64.getEncoder().encodeToString(p.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void unsignedAndForeignSignedListsAreRefused() throws Exception {
        String payload = payload();
        assertFalse(HostConfig.INSTANCE.acceptConfig(new JSONObject().put("payload", payload).toString(), "api_direct"));

        Ed25519Sign.KeyPair foreign = Ed25519Sign.KeyPair.newKeyPair();
        byte[] sig = new Ed25519Sign(foreign.getPrivateKey()).sign(Base64.getDecoder().decode(payload));
        String signed = new JSONObject().put("payload", payload).put("sig", Base64.getEncoder().encodeToString(sig)).toString();
        assertFalse(HostConfig.INSTANCE.acceptConfig(signed, "raw_direct"));

        assertFalse(new File(app.getFilesDir(), "hosts.json").exists());
        assertNull(HostConfig.INSTANCE.loadConfig());
        // The log keeps the first path it was given in this process (an earlier test may have set it).
        String log = FilesKt.readText(DiagnosticLog.logFile, Charsets.UTF_8);
        assertTrue(log, log.contains("event=hosts_list action=rejected source=api_direct"));
        assertTrue(log, log.contains("event=hosts_list action=rejected source=raw_direct"));
    }
}
