package com.welvarel.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;
import android.os.PersistableBundle;

import com.welvarel.vpn.api.SubscriptionInfo;

import java.io.File;
import java.lang.reflect.Constructor;
import java.time.Instant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.settings.PreferenceStore;

/**
 * The account-work broadcast (com.welvarel.vpn.ACCOUNT_WORK) is handed to AccountWorkJob through the
 * JobScheduler, and the job runs the kind: remind_soon posts the reminder while the stored
 * subscription ends within three days. When the scheduler refuses the job, the receiver runs the
 * work itself under goAsync.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountWorkTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A subscription that ends in two days (test data: the stored answer of the server).
        String end = Instant.ofEpochMilli(System.currentTimeMillis() + 2 * 86_400_000L).toString();
        new PreferenceStore(app).setSubscription(new SubscriptionInfo(1 | 8 | 32, 7L, null, false, true, null, end,
                0.0, 0.0, 0, null, null, false, null));
    }

    /** Sends the broadcast as the VPN process does; the manifest's AccountWorkReceiver takes it. */
    private void sendWork(String kind) {
        app.sendBroadcast(new Intent("com.welvarel.vpn.ACCOUNT_WORK").setPackage(app.getPackageName())
                .putExtra("kind", kind).putExtra("source", "test"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The parameters the system hands the job for info (their constructor is hidden). */
    private static JobParameters params(JobInfo info) throws Exception {
        Constructor<?> c = null;
        for (Constructor<?> candidate : JobParameters.class.getDeclaredConstructors()) {
            if (java.util.Arrays.asList(candidate.getParameterTypes()).contains(PersistableBundle.class)) {
                c = candidate;
            }
        }
        Class<?>[] types = c.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean idSet = false;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) {
                args[i] = idSet ? 0 : info.getId();
                idSet = true;
            } else if (types[i] == boolean.class) {
                args[i] = false;
            } else if (types[i] == PersistableBundle.class) {
                args[i] = info.getExtras();
            }
        }
        c.setAccessible(true);
        return (JobParameters) c.newInstance(args);
    }

    private Notification awaitReminder() throws InterruptedException {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            for (Notification n : Shadows.shadowOf(manager).getAllNotifications()) {
                if ("Подписка скоро закончится".equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                    return n;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void broadcastIsScheduledAndTheJobRunsTheKind() throws Exception {
        sendWork("remind_soon");
        JobInfo scheduled = null;
        for (JobInfo info : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            if ("remind_soon".equals(info.getExtras().getString("kind"))) {
                scheduled = info;
            }
        }
        assertNotNull(scheduled);
        assertEquals(AccountWorkJob.class.getName(), scheduled.getService().getClassName());

        AccountWorkJob job = Robolectric.setupService(AccountWorkJob.class);
        assertTrue(job.onStartJob(params(scheduled)));
        Notification reminder = awaitReminder();
        assertNotNull("remind_soon posts the reminder", reminder);
        assertEquals("Осталось дней: 2", reminder.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(new File(app.getFilesDir(), "account-work.ack").exists());
    }

    @Test
    public void refusedJobRunsInTheReceiver() throws Exception {
        // The job id AccountJobScheduler gives the kind.
        Shadows.shadowOf(app.getSystemService(JobScheduler.class)).failOnJob(0x5a000000 | ("remind_soon".hashCode() & 0xffff));
        sendWork("remind_soon");
        assertTrue(new File(app.getFilesDir(), "account-work.ack").exists());
        assertNotNull("the receiver ran the kind itself", awaitReminder());
    }
}
