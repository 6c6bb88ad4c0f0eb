package com.welvarel.vpn.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The mirror document the service writes to files/tunnel-status.json and the UI process reads:
 * values equal to their defaults are left out, and what is written reads back the same.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TunnelMirrorTest {
    private final KSerializer serializer = TunnelMirror.State.Companion.serializer();

    @Test
    public void connectedStateRoundTripsAndSkipsDefaults() {
        TunnelMirror.Health health = new TunnelMirror.Health("HEALTHY", true, "verified", 2, 1, 3, 5000L, 0L, 0,
                "t_ok", "WIFI", true, true, 0, 0L);
        TunnelMirror.State state = new TunnelMirror.State(42, ":vpn", 1000L, 200L, 7L, "b1", "connected", "Server 1",
                "", health, true, "", 0L, "Server 1", true, true, true, "", "", false, false, "", false, "", "",
                "", false, "", 0L, 0L);
        String text = Json.Default.encodeToString(serializer, state);
        // Defaults (empty failReason, false lockdown, zero adDay ...) are not written.
        assertFalse(text, text.contains("failReason"));
        assertFalse(text, text.contains("lockdown"));
        assertTrue(text, text.contains("\"kind\":\"connected\""));
        TunnelMirror.State back = (TunnelMirror.State) Json.Default.decodeFromString(serializer, text);
        assertEquals(state, back);
        assertEquals("HEALTHY", back.health.state);
    }
}
