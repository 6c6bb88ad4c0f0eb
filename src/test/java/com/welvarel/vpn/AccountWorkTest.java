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
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.PersistableBundle;

import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.tunnel.TunnelMirrorManager;
import com.welvarel.vpn.tunnel.WelvarelVpnService;
import com.welvarel.vpn.ui.HomeUser;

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
import org.robolectric.shadows.ShadowVpnService;

import app.settings.AccessSync;
import app.settings.DiagnosticLog;
import app.settings.PreferenceStore;
import app.settings.SecureStoreRegistry;

/**
 * The account-work broadcast (com.welvarel.vpn.ACCOUNT_WORK) is handed to AccountWorkJob through the
 * JobScheduler, and the job runs the kind: remind_soon posts the reminder while the stored
 * subscription ends within three days, need_connect asks the VPN service to connect when the user
 * wants the VPN on, hourly is scheduled again 55 minutes ahead and dead_tunnel starts at most one
 * access sync in 3 minutes. When the scheduler refuses the job, the receiver runs the work itself
 * under goAsync.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountWorkTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The stores are kept once per process, but each test has a new Application in the same
        // process: start without the previous test's session.
        synchronized (SecureStoreRegistry.stores) {
            SecureStoreRegistry.stores.clear();
        }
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
        return awaitNotice("Подписка скоро закончится");
    }

    private Notification awaitNotice(String title) throws InterruptedException {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            for (Notification n : Shadows.shadowOf(manager).getAllNotifications()) {
                if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                    return n;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    private JobInfo pending(String kind) {
        for (JobInfo info : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            if (kind.equals(info.getExtras().getString("kind"))) {
                return info;
            }
        }
        return null;
    }

    /** The job the broadcast of kind left with the JobScheduler, run as the system would. */
    private AccountWorkJob runScheduledJob(String kind) throws Exception {
        JobInfo scheduled = pending(kind);
        assertNotNull(scheduled);
        assertEquals(AccountWorkJob.class.getName(), scheduled.getService().getClassName());
        AccountWorkJob job = Robolectric.setupService(AccountWorkJob.class);
        assertTrue(job.onStartJob(params(scheduled)));
        return job;
    }

    private void runToTheEnd(String kind) throws Exception {
        sendWork(kind);
        AccountWorkJob job = runScheduledJob(kind);
        for (int i = 0; i < 600 && !finished(job); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(kind + " finished", finished(job));
    }

    /** The job's work has ended: work that ends before onStartJob has stored it stays listed, completed. */
    private static boolean finished(AccountWorkJob job) {
        return job.jobs.values().stream().allMatch(work -> ((kotlinx.coroutines.Job) work).isCompleted());
    }

    @Test
    public void broadcastIsScheduledAndTheJobRunsTheKind() throws Exception {
        sendWork("remind_soon");
        runScheduledJob("remind_soon");
        Notification reminder = awaitReminder();
        assertNotNull("remind_soon posts the reminder", reminder);
        assertEquals("Осталось дней: 2", reminder.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(new File(app.getFilesDir(), "account-work.ack").exists());
    }

    /**
     * remind_end for an account whose paid period ended: the server answers its subscription,
     * inactive, with its end date, and the job posts the ended notice.
     */
    @Test
    public void remindEndPostsTheEndedNotice() throws Exception {
        HomeUser user = new HomeUser();
        user.start();
        try {
            user.signIn("ended@user.example", true);
            user.getServer().accountByEmail("ended@user.example").setPaidUntil(System.currentTimeMillis() - 86_400_000L);
            runToTheEnd("remind_end");
            Notification ended = awaitNotice("Подписка закончилась");
            assertNotNull("remind_end posts the ended notice", ended);
            assertEquals("Продлите её, чтобы пользоваться VPN", ended.extras.getString(Notification.EXTRA_TEXT));
        } finally {
            user.stop();
        }
    }

    @Test
    public void refusedJobRunsInTheReceiver() throws Exception {
        // The job id AccountJobScheduler gives the kind.
        Shadows.shadowOf(app.getSystemService(JobScheduler.class)).failOnJob(0x5a000000 | ("remind_soon".hashCode() & 0xffff));
        sendWork("remind_soon");
        assertTrue(new File(app.getFilesDir(), "account-work.ack").exists());
        assertNotNull("the receiver ran the kind itself", awaitReminder());
    }

    @Test
    public void needConnectAsksTheVpnServiceToConnect() throws Exception {
        // The VPN service is not running. Robolectric connected the mirror's binding to it (flags 0,
        // no auto-create) at the app's start anyway: it goes as when the service is gone.
        ComponentName vpn = new ComponentName(app, WelvarelVpnService.class);
        Shadows.shadowOf(app).declareComponentUnbindable(vpn);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        TunnelMirrorManager.serviceConnection.onServiceDisconnected(vpn);
        // The user gave the app its VPN consent and wants the VPN on; the last server it used is kept.
        ShadowVpnService.setPrepareResult(null);
        PreferenceStore prefs = new PreferenceStore(app);
        prefs.setDesiredConnected(true);
        prefs.setLastServerConfig("{\"remarks\":\"Node 1\",\"outbounds\":[{\"tag\":\"proxy\",\"protocol\":\"vless\","
                + "\"settings\":{\"vnext\":[{\"address\":\"node1.example\",\"port\":443,\"users\":[{\"id\":\"u1\"}]}]}}]}");
        prefs.setLastServerTitle("Node 1");
        sendWork("need_connect");
        runScheduledJob("need_connect");
        Intent connect = null;
        for (int i = 0; i < 100 && connect == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Intent started;
            while ((started = Shadows.shadowOf(app).getNextStartedService()) != null) {
                if ("com.welvarel.vpn.CONNECT".equals(started.getAction())) {
                    connect = started;
                }
            }
            Thread.sleep(50);
        }
        assertNotNull("need_connect starts the VPN", connect);
        assertEquals(WelvarelVpnService.class.getName(), connect.getComponent().getClassName());
        assertEquals("Node 1", connect.getStringExtra("title"));
        assertEquals("vpn_test", connect.getStringExtra("source"));
    }

    @Test
    public void hourlyIsScheduledAgain55MinutesAhead() throws Exception {
        runToTheEnd("hourly");
        JobInfo next = pending("hourly");
        assertNotNull(next);
        assertEquals(3_300_000L, next.getMinLatencyMillis());
    }

    @Test
    public void deadTunnelStartsOneAccessSyncIn3Minutes() throws Exception {
        // A sync loop an earlier test left running (the process outlives each test's Application)
        // would stand in for this one: end it first.
        kotlinx.coroutines.Job stale;
        synchronized (AccessSync.INSTANCE.getLock()) {
            stale = AccessSync.INSTANCE.getSyncJob();
        }
        if (stale != null) {
            stale.cancel(null);
        }
        long before = accessSyncs();
        runToTheEnd("dead_tunnel");
        runToTheEnd("dead_tunnel");
        assertEquals(before + 1, accessSyncs());
    }

    private static long accessSyncs() throws Exception {
        return java.nio.file.Files.readAllLines(DiagnosticLog.logFile.toPath()).stream()
                .filter(line -> line.contains("event=access_sync reason=tunnel_dead")).count();
    }
}
