package app.cooldown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.google.crypto.tink.subtle.Ed25519Sign;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HostConfigTest {

    @Test
    public void hostsListSignedWithAnotherKeyIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HostConfig.appContext = context;
        HostConfig.cacheLoaded = false;
        HostConfig.cachedConfig = null;
        List<String> before = bases(HostConfig.INSTANCE.getOrderedEndpoints());

        long expires = System.currentTimeMillis() / 1000 + 3600;
        byte[] payload = ("{\"v\":1,\"seq\":7,\"issued\":1,\"expires\":" + expires
                + ",\"api\":[\"https://api.other.example/api\"]}").getBytes(StandardCharsets.UTF_8);
        // A well-formed config, signed with a key that is not the app's.
        Ed25519Sign.KeyPair keys = Ed25519Sign.KeyPair.newKeyPair();
        byte[] sig = new Ed25519Sign(keys.getPrivateKey()).sign(payload);
        String signed = new JSONObject()
                .put("payload", Base64.getEncoder().encodeToString(payload))
                .put("sig", Base64.getEncoder().encodeToString(sig))
                .toString();

        assertFalse(HostConfig.INSTANCE.acceptConfig(signed, "api_test"));
        assertFalse(new File(context.getFilesDir(), "hosts.json").exists());
        List<String> after = bases(HostConfig.INSTANCE.getOrderedEndpoints());
        assertFalse(after.contains("https://api.other.example/api"));
        assertEquals(before, after);
    }

    private static List<String> bases(List endpoints) {
        List<String> out = new ArrayList<>();
        for (Object e : endpoints) {
            out.add(((BaseAddress) e).base);
        }
        return out;
    }
}
