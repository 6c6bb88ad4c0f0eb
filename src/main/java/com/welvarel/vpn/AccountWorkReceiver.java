/*
 * Receives the ACCOUNT_WORK broadcast and first tries to hand the work to the job scheduler
 * through AccountJobScheduler; when that succeeds, this receiver only logs the receipt. When
 * scheduling fails, the receiver writes account-work.ack itself, keeps the broadcast open with
 * goAsync and launches two coroutines on its shared scope. The first coroutine runs
 * AccountWorkTimeout, and the second receives that coroutine's Job together with the
 * PendingResult.
 */
package com.welvarel.vpn;

import fileio.FileText;

import kotlin.jvm.internal.Intrinsics;

import coroutines.Delay;
import coroutines.Dispatcher;
import coroutines.DispatcherHolder;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dispatch.CoroutineContextHolder;
import dispatch.FetchUrl;

import app.settings.AccountJobScheduler;
import app.settings.AccountWorkCompanion;
import app.settings.AccountWorkTimeout;
import app.settings.DiagnosticLog;
import app.settings.PendingResultFinisher;

import java.io.File;

import kotlin.Pair;
import kotlin.ResultKt;

import contexts.ContextJoin;

public final class AccountWorkReceiver extends BroadcastReceiver {
    public static final CoroutineScope scope;

    public static final AccountWorkCompanion Companion = new AccountWorkCompanion();

    static {
        Dispatcher parent = Delay.dispatcher();
        CoroutineContextHolder defaultContext = DispatcherHolder.defaultContext;
        scope = Delay.scopeOf(ContextJoin.plus(parent, FetchUrl.INSTANCE));
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context ctx, Intent intent) {
        String kind;
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Any other action, or a missing kind, is ignored, and kind is read only after the action
        // matches. Example: action ACCOUNT_WORK with kind renew_session and no other extras gives
        // source vpn and delayMs 0.
        if (Intrinsics.areEqual(intent.getAction(), "com.welvarel.vpn.ACCOUNT_WORK") && (kind = intent.getStringExtra("kind")) != null) {
            String source = intent.getStringExtra("source");
            if (source == null) {
                source = "vpn";
            }
            long delayMs = intent.getLongExtra("interval_ms", 0L);
            DiagnosticLog analytics = DiagnosticLog.INSTANCE;
            DiagnosticLog.init(ctx);
            AccountJobScheduler jobCompanionObj = AccountWorkJob.Companion;
            Context appContext = ctx.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
            jobCompanionObj.getClass();
            // Scheduled with the application context, which outlives this single receiver call.
            boolean scheduledViaJob = AccountJobScheduler.scheduleAccountWork(appContext, kind, source, delayMs);
            if (scheduledViaJob) {
                analytics.logEvent(
                        "account_work",
                        new Pair("kind", kind),
                        new Pair("source", source),
                        new Pair("result", "received"),
                        new Pair("via", "broadcast_to_job")
                );
            } else {
                // No job could be scheduled, so the work runs here.
                try {
                    File ack = new File(ctx.getFilesDir(), "account-work.ack");
                    String nowStr = String.valueOf(System.currentTimeMillis());
                    FileText.writeText(ack, nowStr);
                } catch (Throwable ignored) {
                    ResultKt.createFailure(ignored);
                }
                analytics.logEvent("account_work", new Pair("kind", kind), new Pair("source", source), new Pair("result", "received"), new Pair("via", "broadcast"));
                // Must be called inside onReceive; the returned PendingResult keeps the broadcast
                // open after this method returns, until it is finished.
                BroadcastReceiver.PendingResult pending = goAsync();
                Job workJob = Delay.launch(scope, null, null, new AccountWorkTimeout(delayMs, ctx, kind, source, null), 3);
                // The second coroutine gets the work Job and the PendingResult, and the receiver
                // itself never calls finish on pending.
                Delay.launch(scope, null, null, new PendingResultFinisher(workJob, pending, null), 3);
            }
        }
    }
}
