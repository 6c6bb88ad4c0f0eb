/*
 * Decides at boot or after an app update whether to bring the tunnel back, and if so starts it
 * through ProxyController.quickConnect. The boot path needs the auto-connect setting. The update
 * path needs a desired-connected state, a recent update or an armed RestoreGuard, and it skips
 * when the tunnel is already connected. PackageReplacedReceiver calls onReceive directly before
 * its own background work. A successful start after boot stores the current DiagnosticLog session
 * id under "auto_connect_boot", the same key VpnTileService writes on a user disconnect.
 */
package com.welvarel.vpn.tunnel;

import android.content.Context;
import android.content.Intent;

import app.settings.DiagnosticLog;
import app.settings.PreferenceStore;

import app.tunnel.EngineOutcome;
import app.tunnel.NeedsApp;
import app.tunnel.ProxyController;
import app.tunnel.RestoreGuard;
import app.tunnel.VpnStateHolder;

import t5.a_2;
import t5.m_2;

/**
 * Автозапуск туннеля после загрузки устройства или обновления приложения.
 */
public final class BootReceiver extends android.content.BroadcastReceiver {
    @Override 
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Without an action neither trigger applies, so nothing is started.
        if (action == null) {
            return;
        }
        
        String trigger;
        switch (action) {
            case android.content.Intent.ACTION_MY_PACKAGE_REPLACED:
                
                PreferenceStore prefs = new PreferenceStore(context);
                
                // Условия для автозапуска:
                // 1. VPN был подключён (desired state)
                // 2. ИЛИ обновление свежее
                // 3. ИЛИ Restore guard armed
                boolean shouldAutoConnect = prefs.isDesiredConnected()
                        || prefs.isRecentlyUpdated()
                        || RestoreGuard.guardArmed;
                
                if (!shouldAutoConnect) {
                    return;
                }
                
                // Returning here avoids restarting a live tunnel, and the resume-after-update flag
                // then stays as it was.
                if (VpnStateHolder.isConnected()) {
                    return;
                }
                
                // Сбрасываем флаг возобновления после обновления перед подключением
                prefs.setResumeAfterUpdate(false);
                trigger = "package_replaced";
                break;
                
            case android.content.Intent.ACTION_BOOT_COMPLETED:
                
                // Автозапуск при включении - только если auto_connect включён
                PreferenceStore bootPrefs = new PreferenceStore(context);
                if (!bootPrefs.isAutoConnect()) {
                    return;
                }
                trigger = "boot";
                break;
                
            // Other actions start nothing.
            default:
                return;
        }

        Object startResult;
        // Any Throwable from quickConnect is caught and passed through a_2.b, so success and
        // failure are told apart in one place below by m_2.a.
        try {
            startResult = ProxyController.quickConnect(context, trigger);
        } catch (Throwable t) {
            startResult = a_2.b(t);
        }
        
        Throwable startError = m_2.a(startResult);
        if (startError == null) {
            EngineOutcome outcome = (EngineOutcome) startResult;
            // NeedsApp is not logged as a failure; only its reason is noted, and the boot session
            // marker is not written.
            if (outcome instanceof NeedsApp) {
                android.util.Log.i("BootReceiver", "Автозапуск пропущен: ".concat(((NeedsApp) outcome).reason));
                return;
            }
            
            // Запоминаем сессию, в которой сработал автозапуск при загрузке
            if (trigger.equals("boot")) {
                PreferenceStore p = new PreferenceStore(context);
                p.prefs.edit().putString("auto_connect_boot", DiagnosticLog.sessionId).apply();
            }
        } else {
            Throwable error = startError;
            android.util.Log.w("BootReceiver", "Автозапуск не удался", error);
        }
    }
}
