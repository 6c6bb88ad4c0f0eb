package app.settings;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.welvarel.vpn.AccountWorkJob;

import kotlin.jvm.internal.Intrinsics;

/**
 * Companion of AccountWorkJob: hands account work to the JobScheduler. One job id per kind, so
 * a newer request of the same kind replaces a pending one.
 */
public final class AccountJobScheduler {
    /**
     * Schedules the work of kind to run now; interval_ms goes to the job unchanged. False when
     * the scheduler refused it or threw, so the caller runs the work itself.
     */
    public static boolean scheduleAccountWork(Context context, String kind, String source, long intervalMs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(kind, "kind");
        return schedule(context, kind, source, intervalMs, 0L);
    }

    /** Schedules the work of kind to run after delayMs. */
    public static boolean schedule(Context context, String kind, long delayMs) {
        return schedule(context, kind, "schedule", 0L, delayMs);
    }

    private static boolean schedule(Context context, String kind, String source, long intervalMs, long delayMs) {
        try {
            PersistableBundle extras = new PersistableBundle();
            extras.putString("kind", kind);
            extras.putString("source", source);
            extras.putLong("interval_ms", intervalMs);
            JobInfo.Builder builder = new JobInfo.Builder(jobId(kind), new ComponentName(context, AccountWorkJob.class)).setExtras(extras);
            if (delayMs > 0) {
                builder.setMinimumLatency(delayMs);
            }
            JobScheduler scheduler = context.getSystemService(JobScheduler.class);
            return scheduler != null && scheduler.schedule(builder.build()) == JobScheduler.RESULT_SUCCESS;
        } catch (Throwable th) {
            return false;
        }
    }

    private static int jobId(String kind) {
        return 0x5a000000 | (kind.hashCode() & 0xffff);
    }
}
