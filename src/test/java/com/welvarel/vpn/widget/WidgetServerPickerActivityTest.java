/*
 * Seeds two widget servers, builds the picker activity, reads its Compose content, then taps one
 * server and waits until the preference store holds it. It checks that the list includes an entry
 * besides the two seeded names and that the picker finishes after the pick.
 */
package com.welvarel.vpn.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import androidx.activity.compose.ComponentActivityKt;

import app.settings.PreferenceStore;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.compose.ComposeRoot;

@RunWith(RobolectricTestRunner.class)
public class WidgetServerPickerActivityTest {
    /** The picker lists the widget's servers and stores the one tapped (VPN off: nothing switches). */
    @Test
    public void listsServersAndStoresThePick() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The names set here are the only servers listed, so the text check below can match them
        // exactly.
        new PreferenceStore(context).setWidgetServers(Arrays.asList("Alpha-1", "Beta-2"));
        WidgetServerPickerActivity picker = Robolectric.buildActivity(WidgetServerPickerActivity.class).setup().get();
        ComposeRoot screen = ComponentActivityKt.contentOf(picker);
        List<String> texts = screen.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Умный автовыбор", "Alpha-1", "Beta-2")));

        screen.click("Beta-2");
        // The pick may be stored by a later main-looper task, so this polls at most 50 times with
        // 20 ms sleeps (about one second) and stops as soon as the value matches.
        for (int i = 0; i < 50 && !"Beta-2".equals(new PreferenceStore(context).getSelectedProxy()); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Beta-2", new PreferenceStore(context).getSelectedProxy());
        // The picker closes itself once a server is chosen.
        assertTrue(picker.isFinishing());
    }
}
