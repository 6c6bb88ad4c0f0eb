/*
 * Writes files/whitelist_targets.json and reads it back with WhitelistUtils.loadWhitelist. Each
 * list the file gives replaces its default, and a missing list keeps its default. Entries that are
 * not http or https are dropped, and an unusable control URL leaves the default in place. The
 * snapshot counts as from the server only when the file gives both lists. A second test checks
 * that a handle unregistered from a CancelRegistry is not cancelled when the registry closes.
 */
package app.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The whitelist check's targets from files/whitelist_targets.json: each list falls back to its
 * defaults on its own, and only a file that gives both lists counts as from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WhitelistUtilsTest {

    @Test
    public void oneListFromTheFileKeepsTheOtherDefaultAndIsNotFromServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is the path loadWhitelist reads, inside the application's files directory.
        File file = new File(context.getFilesDir(), "whitelist_targets.json");
        try (FileWriter out = new FileWriter(file)) {
            // The ftp entry should be dropped and the control value "nope" ignored.
            out.write("{\"wl_open\":[\"https://open.test/204\",\"ftp://skipped\"],\"control_url\":\"nope\"}");
        }
        WhitelistSnapshot snapshot = WhitelistUtils.loadWhitelist(context);
        assertEquals(Arrays.asList("https://open.test/204"), snapshot.open);
        // The file has no allowed list, so the defaults in directUrls are used.
        assertEquals(WhitelistUtils.directUrls, snapshot.allowed);
        assertEquals("https://www.gstatic.com/generate_204", snapshot.control);
        assertFalse(snapshot.fromServer);

        // The writer overwrites the file, so this second read sees only the new content.
        try (FileWriter out = new FileWriter(file)) {
            out.write("{\"wl_open\":[\"https://open.test/204\"],\"wl_allowed\":[\"http://allowed.test/\"]}");
        }
        snapshot = WhitelistUtils.loadWhitelist(context);
        assertEquals(Arrays.asList("http://allowed.test/"), snapshot.allowed);
        // The file now gives both lists, so the snapshot counts as from the server.
        assertTrue(snapshot.fromServer);
    }

    @Test
    public void unregisteredHandleLeavesItsRegistry() {
        CancelRegistry registry = new CancelRegistry();
        // A one-element array lets the lambda set the flag, since a captured local cannot be
        // assigned.
        boolean[] cancelled = {false};
        CancellableHandle handle = registry.register(() -> cancelled[0] = true);
        handle.unregister();
        registry.closeAll();
        // The handle left the registry, so closing it cancels nothing.
        assertFalse(cancelled[0]);
        // Unregistering removes the handle's entry, so the registry is left empty and closeAll has
        // nothing to cancel.
        assertTrue(registry.registry.isEmpty());
    }
}
