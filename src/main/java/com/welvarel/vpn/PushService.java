/*
 * Receives push messages and token updates and forwards them to PushHandler with the application
 * context. Any Throwable raised while handling a message is caught and recorded as a push event
 * that carries only the error's class name, and the failure is not rethrown.
 */
package com.welvarel.vpn;

import kotlin.jvm.internal.Intrinsics;

import appscope.AppScope;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.settings.DiagnosticLog;
import app.settings.PushHandler;

import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import stdlib.ResultUtils;
import kotlin.Unit;

public final class PushService extends FirebaseMessagingService {
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Holds Unit on success or the wrapper from createFailure; exceptionOrNull tells the two
        // apart below.
        Object result;
        try {
            AppScope pushScope = PushHandler.scope;
            Context appContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
            Map<String, String> data = remoteMessage.getData();
            Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
            PushHandler.handlePush(appContext, data);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Throwable th = ResultUtils.exceptionOrNull(result);
        if (th != null) {
            DiagnosticLog.INSTANCE.logEvent(
                    "push",
                    new Pair("result", "error"),
                    new Pair("error", th.getClass().getSimpleName())
            );
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        AppScope pushScope = PushHandler.scope;
        Context appContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        // Not wrapped in a try, so an exception from saveToken propagates to the caller, unlike in
        // message handling.
        PushHandler.saveToken(appContext, token);
    }
}
