package com.welvarel.vpn.tunnel;

import U5.D_2;
import U5.O_2;

import android.content.Context;
import android.content.Intent;

import app.tunnel.BootReceiverTask;

import java.util.Objects;

/**
 * Receiver для MY_PACKAGE_REPLACED: передаёт событие в BootReceiver
 * и продолжает восстановление в фоне через goAsync().
 */
public final class PackageReplacedReceiver extends android.content.BroadcastReceiver {
    @Override 
    public final void onReceive(Context context, Intent intent) {
        // Общая логика автозапуска — в BootReceiver.
        new BootReceiver().onReceive(context, intent);
        
        // BootReceiver has already run for every action, but only package replacement continues
        // into the background task.
        if (!Objects.equals(intent.getAction(), android.content.Intent.ACTION_MY_PACKAGE_REPLACED)) {
            return;
        }
        
        // The receiver's context is valid only during onReceive, so the background task gets the
        // application context.
        android.content.Context appContext = context.getApplicationContext();
        // After goAsync the broadcast stays open past onReceive until the PendingResult handed to
        // BootReceiverTask is finished.
        android.content.BroadcastReceiver.PendingResult pendingResult = goAsync();
        
        // Восстановление идёт в фоне
        D_2.A(
                D_2.c(O_2.a), 
                null, 
                null, 
                (scope, cont) -> new BootReceiverTask(pendingResult, appContext).run(cont), 
                3);
    }
}
