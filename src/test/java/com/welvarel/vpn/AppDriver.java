package com.welvarel.vpn;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import standin.compose.ComposeRoot;

/**
 * Test support: starts activities as the system would (the manifest's intent filters pick the
 * activity) and runs the main looper while the app works (network answers arrive on other threads).
 */
public final class AppDriver {
    public Activity current;
    private ActivityController<? extends Activity> controller;
    private final List<Activity> started = new ArrayList<>();

    /** Starts the activity the intent resolves to and makes it current; an activity-alias runs its target. */
    public Activity start(Intent intent) throws Exception {
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalArgumentException("no activity for " + intent);
        }
        ActivityInfo info = found.get(0).activityInfo;
        return open(intent, info.targetActivity != null ? info.targetActivity : info.name);
    }

    /** Starts the in-app activity an intent names (one the current activity started) and makes it current. */
    public Activity open(Intent intent) throws Exception {
        return open(intent, intent.getComponent().getClassName());
    }

    private Activity open(Intent intent, String name) throws Exception {
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(cls, intent);
        started.add(controller.get());
        current = controller.setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return current;
    }

    /** The current activity goes to the background (another app's screen on top) and comes back to the foreground. */
    public void leaveAndReturn() {
        controller.pause().stop().restart().resume();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the current one started, or null. */
    public Intent next() {
        return Shadows.shadowOf(current).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds; fails after 20 s. */
    public void until(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            // The looper's clock moves with the wait, so delayed work (polls, countdowns) comes due.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (root() != null) {
                root().recomposeIfDirty();
            }
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what + (root() != null ? " on:\n" + root().dumpText() : ""));
    }

    /** Runs the main looper until the screen stops changing. */
    public void settle() throws InterruptedException {
        String last = null;
        int same = 0;
        for (int i = 0; i < 200 && same < 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            String text = root() != null ? root().dumpText() : "";
            same = text.equals(last) ? same + 1 : 0;
            last = text;
        }
    }

    /** Ends the screens it started (their compositions stop recomposing). */
    public void close() {
        for (Activity activity : started) {
            ComposeRoot root = activity instanceof ComponentActivity
                    ? ComponentActivityKt.contentOf((ComponentActivity) activity) : null;
            if (root != null) {
                root.dispose();
            }
        }
        started.clear();
    }

    /** The current activity's Compose content, or null. */
    public ComposeRoot root() {
        return current instanceof ComponentActivity ? ComponentActivityKt.contentOf((ComponentActivity) current) : null;
    }

    /** Whether the current screen shows this text (exactly or within a longer text). */
    public boolean shows(String text) {
        return root() != null && root().findByText(text) != null;
    }
}
