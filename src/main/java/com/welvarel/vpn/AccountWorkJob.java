/*
 * Runs account work when the job scheduler starts a job. It reads the kind, source and interval_ms
 * extras, writes a timestamp to account-work.ack and logs the receipt. It then launches an
 * AccountWorkJobRunner coroutine on a shared scope and stores it in jobs under the job id.
 * onStopJob takes that coroutine back out of jobs and cancels it unless the kind is renew_session.
 */
package com.welvarel.vpn;

import fileio.FileText;

import kotlin.jvm.internal.Intrinsics;

import coroutines.Delay;
import coroutines.Dispatcher;
import coroutines.DispatcherHolder;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.BaseBundle;

import dispatch.CoroutineContextHolder;
import dispatch.FetchUrl;

import app.settings.AccountJobScheduler;
import app.settings.AccountWorkJobRunner;
import app.settings.DiagnosticLog;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.ResultKt;

import contexts.ContextJoin;

public final class AccountWorkJob extends JobService {
    /**
     * Static, so every instance of the service launches into one scope, and the service itself
     * never cancels that scope.
     */
    public static final CoroutineScope scope;
    /**
     * Maps each job id to its running coroutine; a second start with the same id replaces the
     * entry without cancelling the older coroutine.
     */
    public final ConcurrentHashMap jobs = new ConcurrentHashMap<>();

    public static final AccountJobScheduler Companion = new AccountJobScheduler();

    static {
        Dispatcher parent = Delay.dispatcher();
        CoroutineContextHolder defaultContext = DispatcherHolder.defaultContext;
        scope = Delay.scopeOf(ContextJoin.plus(parent, FetchUrl.INSTANCE));
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        BaseBundle bundleExtras;
        Intrinsics.checkNotNullParameter(params, "params");
        bundleExtras = params.getExtras();
        Intrinsics.checkNotNullExpressionValue(bundleExtras, "getExtras(...)");
        String kind = bundleExtras.getString("kind");
        // Returning false tells the scheduler that no work is pending, so a job without a kind
        // ends at once.
        if (kind == null) {
            return false;
        }
        String sourceExtra = bundleExtras.getString("source");
        if (sourceExtra == null) {
            sourceExtra = "vpn";
        }
        String source = sourceExtra;
        long delayMs = bundleExtras.getLong("interval_ms", 0L);
        Context ctx = getApplicationContext();
        Intrinsics.checkNotNull(ctx);
        // Any failure while writing the marker is caught and dropped, so the job goes on without
        // it.
        try {
            File markerFile = new File(ctx.getFilesDir(), "account-work.ack");
            String timestampStr = String.valueOf(System.currentTimeMillis());
            FileText.writeText(markerFile, timestampStr);
        } catch (Throwable ignored) {
            ResultKt.createFailure(ignored);
        }
        DiagnosticLog analytics = DiagnosticLog.INSTANCE;
        DiagnosticLog.init(ctx);
        analytics.logEvent(
                "account_work",
                new Pair("kind", kind),
                new Pair("source", source),
                new Pair("result", "received"),
                new Pair("via", "job")
        );
        ConcurrentHashMap jobMap = jobs;
        Integer jobId = params.getJobId();
        AccountWorkJobRunner jobRunner = new AccountWorkJobRunner(kind, this, params, ctx, source, delayMs);
        Job scheduled = Delay.launch(scope, null, null, jobRunner, 3);
        jobMap.put(jobId, scheduled);
        // True tells the scheduler that the work carries on in the launched coroutine after this
        // method returns.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The entry is removed before the kind is checked, so a stopped id leaves jobs even when
        // its coroutine goes on running.
        Job pending = (Job) jobs.remove(Integer.valueOf(params.getJobId()));
        // A session renewal keeps running after the job is stopped.
        if (!Intrinsics.areEqual(((BaseBundle) params.getExtras()).getString("kind"), "renew_session") && pending != null) {
            pending.cancel(null);
        }
        // False asks the scheduler not to reschedule the stopped job.
        return false;
    }
}
