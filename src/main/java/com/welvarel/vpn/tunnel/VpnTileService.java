/*
 * Runs the quick-settings tile that connects or disconnects the tunnel. updateTileState records
 * the state shown before a click, taken from a fresh-tile hint, the "qs_tile" cache or the tile's
 * own state. onClick reuses that recorded state within 500 ms of onStartListening or onTileAdded,
 * or while the tile is freshly added. handleTileClick compares the drawn state with
 * VpnStateHolder's connection and health to pick connect, disconnect or redraw, and logs a
 * tile_click event. updateTile draws the result, caches it, and from API 29 picks a subtitle.
 */
package com.welvarel.vpn.tunnel;

import E3.b_2;

import I5.A_2;

import Q5.o_2;

import X5.U_2;

import android.content.Intent;
import android.os.SystemClock;
import android.service.quicksettings.Tile;

import com.welvarel.vpn.R;

import app.settings.DiagnosticLog;
import app.settings.PreferenceStore;
import app.settings.SubscriptionSync;

import app.tunnel.ConnectedState;
import app.tunnel.EngineOutcome;
import app.tunnel.HealthSnapshot;
import app.tunnel.NeedsApp;
import app.tunnel.ProxyController;
import app.tunnel.QuickTileUpdater;
import app.tunnel.ServiceCommand;
import app.tunnel.Started;
import app.tunnel.VpnStateHolder;

import java.util.ArrayList;
import java.util.Objects;

import t5.a_2;
import t5.j_2;
import t5.m_2;

public final class VpnTileService extends android.service.quicksettings.TileService {
    public static final QuickTileUpdater Companion = new QuickTileUpdater();
    
    // Last UI state shown to the user
    public java.lang.Boolean lastState;
    /**
     * Uptime of the last onStartListening or onTileAdded; onClick trusts lastState only within 500
     * ms of it, and 0 turns that off.
     */
    public long lastClickUptime;
    // Source of the last drawn state
    public java.lang.String lastSource = "";
    /**
     * State and subtitle of the tile when lastState was set, joined by a slash, such as
     * "2/Включён", or "1/-" below API 29; it is only logged with clicks.
     */
    public java.lang.String lastTileRaw = "";

    /**
     * Maps Tile.STATE_ACTIVE (2) to true and STATE_INACTIVE (1) to false; no tile or any other
     * state, such as unavailable, gives null.
     */
    public final java.lang.Boolean getTileActive() {
        Tile tile = this.getQsTile();
        java.lang.Integer state = tile != null ? Integer.valueOf(tile.getState()) : null;
        if (state != null && state.intValue() == 2) {
            return true;
        }
        if (state != null && state.intValue() == 1) {
            return false;
        }
        return null;
    }

    /**
     * Единая логика инициализации lastState
     */
    public final void updateTileState(java.lang.String source) {
        java.lang.Boolean baseActive;
        if (source.equals("added")) {
            // System hint "added" - fresh tile is always OFF
            baseActive = false;
        }
        else {
            // Listen or other - try cache, then OS state
            android.content.SharedPreferences prefs = getSharedPreferences("qs_tile", 0);
            // A missing "last_active" key leaves the cache null so the tile's own state decides; a
            // stored value always wins over it.
            java.lang.Boolean cachedActive = prefs.contains("last_active") ? Boolean.valueOf(prefs.getBoolean("last_active", false)) : null;
            baseActive = (cachedActive != null) ? cachedActive : getTileActive();
        }
        this.lastState = baseActive;

        java.lang.Object subtitleStr = "-";
        // Subtitles exist only from API 29, so older devices record "-" instead.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            Tile t = getQsTile();
            subtitleStr = t != null ? t.getSubtitle() : null;
        }
        Tile qsTile = getQsTile();
        java.lang.Object stateInt = qsTile != null ? Integer.valueOf(qsTile.getState()) : null;
        this.lastTileRaw = stateInt + "/" + subtitleStr;
        this.lastSource = source;
    }

    public final void updateTile(String subtitle, boolean isConnectedAction) {
        Tile tile = getQsTile();
        if (tile != null) {
            // The tile shows active only when the caller asks for connected and the health
            // snapshot is verified healthy; a connected but unhealthy tunnel is drawn inactive.
            boolean isReady = ((HealthSnapshot) ((U_2) VpnStateHolder.configStateFlow.W).getValue()).isVerifiedHealthy();
            tile.setState((isConnectedAction && isReady) ? 2 : 1);
            
            // Save state to prefs for next onStartListening
            try {
                // The cached value follows what was drawn, not what was requested, and
                // updateTileState reads it next time.
                getSharedPreferences("qs_tile", 0).edit().putBoolean("last_active", tile.getState() == 2).apply();
            } catch (Throwable th) {
                a_2.b(th);
            }
            
            tile.setLabel("WelvaRel VPN");
            tile.setIcon(android.graphics.drawable.Icon.createWithResource(this, R.drawable.ic_tile));
            
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                // A subtitle given by the caller is used as is. With null the order is: not
                // connected, then health status text, then the server title or "Включён" once the
                // network state is ConnectedState, else "Подключаем…".
                if (subtitle == null) {
                    if (!isConnectedAction) {
                        subtitle = "Не подключено";
                    } else if (!((HealthSnapshot) ((U_2) VpnStateHolder.configStateFlow.W).getValue()).isVerifiedHealthy()) {
                        subtitle = ((HealthSnapshot) ((U_2) VpnStateHolder.configStateFlow.W).getValue()).statusText();
                    } else {
                        if (((U_2) VpnStateHolder.networkStateFlow.W).getValue() instanceof ConnectedState) {
                            Object networkState = ((U_2) VpnStateHolder.networkStateFlow.W).getValue();
                            String title = networkState instanceof ConnectedState ? ((ConnectedState) networkState).serverTitle : null;
                            // A blank or missing title from the network state falls back to the
                            // stored active server title, and null becomes an empty string before
                            // cleaning.
                            if (title == null || o_2.N0(title)) {
                                title = new PreferenceStore(this).getActiveServerTitle();
                            }
                            subtitle = SubscriptionSync.cleanServerTitle(title == null ? "" : title, true);
                            if (o_2.N0(subtitle)) {
                                subtitle = "Включён";
                            }
                        } else {
                            subtitle = "Подключаем…";
                        }
                    }
                }
                tile.setSubtitle(subtitle);
            }
            
            try {
                // Errors from pushing the tile are passed to a_2.b rather than thrown.
                tile.updateTile();
            } catch (Throwable th) {
                a_2.b(th);
            }
        }
    }

    /**
     * Единая точка обработки действия с плиткой
     */
    public final void handleTileClick(java.lang.Boolean baseActive, java.lang.String source) {
        // Sync the mirrored tunnel state before deciding
        TunnelMirrorManager.syncNow(this);

        boolean running = VpnStateHolder.isConnected();
        boolean isHealthy = ((HealthSnapshot) ((U_2) VpnStateHolder.configStateFlow.W).getValue()).isVerifiedHealthy();
        java.lang.String msg = baseActive == null ? "unknown" : (baseActive == true ? "on" : "off");
        j_2[] pair = { 
            new j_2("drawn", msg),
            new j_2("drawn_from", source),
            new j_2("tile_raw", this.lastTileRaw),
            new j_2("running", running),
            new j_2("healthy", isHealthy)
        };

        ServiceCommand action;
        // Drawn on: disconnect if running, else redraw the stale tile. Drawn off: connect if not
        // running, disconnect if running but unhealthy, redraw if running and healthy. Unknown:
        // disconnect if running, else connect. Example: tile drawn off, tunnel running, not
        // verified healthy gives DISCONNECT.
        if (baseActive != null) {
            if (baseActive == true) {
                action = running ? ServiceCommand.DISCONNECT : ServiceCommand.REDRAW;
            } else {
                action = running ? (!isHealthy ? ServiceCommand.DISCONNECT : ServiceCommand.REDRAW) : ServiceCommand.CONNECT;
            }
        } else {
            action = running ? ServiceCommand.DISCONNECT : ServiceCommand.CONNECT;
        }

        // Dispatch goes by ordinal; each branch logs a tile_click event built from its own action
        // pair followed by the shared context pairs, and any ordinal outside 0 to 2 throws b_2.
        int i = action.ordinal();
        if (i == 2) {
            A_2 events = new A_2(2);
            events.a(new j_2("action", "stale_tile"));
            events.b(pair);
            ArrayList eventList = events.b;
            DiagnosticLog.INSTANCE.logEvent("tile_click", (j_2[]) eventList.toArray(new j_2[eventList.size()]));
            // The ordinal-2 branch only redraws from the current state and starts or stops
            // nothing.
            refresh(this);
        } else if (i == 1) {
            A_2 events = new A_2(2);
            events.a(new j_2("action", "disconnect"));
            events.b(pair);
            ArrayList eventList = events.b;
            DiagnosticLog.INSTANCE.logEvent("tile_click", (j_2[]) eventList.toArray(new j_2[eventList.size()]));
            try {
                ProxyController.disconnect(this, "user_tile");
            } catch (Throwable th) {
                a_2.b(th);
            }
            // Written even when disconnect threw; BootReceiver sets the same key after a boot
            // autostart.
            try {
                PreferenceStore p = new PreferenceStore(this);
                p.prefs.edit().putString("auto_connect_boot", DiagnosticLog.sessionId).apply();
            } catch (Throwable th) {
                a_2.b(th);
            }
            // Drawn inactive at once with a progress subtitle, without waiting for the service.
            updateTile("Отключаем…", false);
        } else if (i == 0) {
            Object result;
            try {
                result = ProxyController.quickConnect(this, "tile");
            } catch (Throwable t) {
                result = a_2.b(t);
            }
            
            Throwable e = m_2.a(result);
            if (e != null) {
                A_2 events = new A_2(3);
                events.a(new j_2("action", "connect_failed"));
                events.a(new j_2("error", e.toString()));
                events.b(pair);
                ArrayList eventList = events.b;
                DiagnosticLog.INSTANCE.logEvent("tile_click", (j_2[]) eventList.toArray(new j_2[eventList.size()]));
                // A thrown start becomes NeedsApp("start_failed"), so the user is sent to the app
                // and two events are logged: connect_failed, then open_app.
                result = new NeedsApp("start_failed");
            }

            EngineOutcome engineOutcome = (EngineOutcome) result;
            // Started draws a progress subtitle, but the tile still shows inactive until the
            // health snapshot is verified healthy.
            if (engineOutcome instanceof Started) {
                A_2 events = new A_2(3);
                events.a(new j_2("action", "connect"));
                events.a(new j_2("title", ((Started) engineOutcome).title));
                events.b(pair);
                ArrayList eventList = events.b;
                DiagnosticLog.INSTANCE.logEvent("tile_click", (j_2[]) eventList.toArray(new j_2[eventList.size()]));
                updateTile("Подключаем…", true);
            } else if (engineOutcome instanceof NeedsApp) {
                A_2 events = new A_2(3);
                events.a(new j_2("action", "open_app"));
                events.a(new j_2("reason", ((NeedsApp) engineOutcome).reason));
                events.b(pair);
                ArrayList eventList = events.b;
                DiagnosticLog.INSTANCE.logEvent("tile_click", (j_2[]) eventList.toArray(new j_2[eventList.size()]));
                Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launch != null) {
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed to start an activity from a
                    // service context.
                    Intent flags = launch.addFlags(268435456);
                    if (flags != null) {
                        try {
                            // API 34 and later require the PendingIntent form of
                            // startActivityAndCollapse; 201326592 combines FLAG_UPDATE_CURRENT and
                            // FLAG_IMMUTABLE.
                            if (android.os.Build.VERSION.SDK_INT >= 34) {
                                startActivityAndCollapse(android.app.PendingIntent.getActivity(this, 0, flags, 201326592));
                            } else {
                                startActivityAndCollapse(flags);
                            }
                        } catch (Throwable th) {
                            a_2.b(th);
                        }
                    }
                }
            } else {
                throw new b_2();
            }
        } else {
            throw new b_2();
        }
    }

    @Override 
    public final void onClick() {
        super.onClick();
        // Example: a click 300 ms after onStartListening reuses lastState and lastSource; at 800
        // ms the tile's current state is read and the source becomes "tile". A freshly added tile
        // reuses its forced off state whatever the time.
        boolean canUseCache = (this.lastClickUptime > 0 && SystemClock.uptimeMillis() - this.lastClickUptime < 500) || Objects.equals(this.lastSource, "added");
        Boolean stateToUse = canUseCache ? this.lastState : getTileActive();
        String sourceToUse = canUseCache ? this.lastSource : "tile";

        // Reset tracking to ensure next click can't reuse stale data
        this.lastClickUptime = 0L;
        this.lastSource = "";

        // On a locked device the click waits for the user to unlock; it uses the state and source
        // captured before the reset above.
        if (isLocked()) {
            unlockAndRun(() -> handleTileClick(stateToUse, sourceToUse));
        } else {
            handleTileClick(stateToUse, sourceToUse);
        }
    }

    @Override 
    public final void onStartListening() {
        super.onStartListening();
        // Skipped for a freshly added tile so its forced off state is not replaced by the cache or
        // OS state.
        if (!Objects.equals(this.lastSource, "added")) {
            updateTileState("listen");
        }
        TunnelMirrorManager.syncNow(this);
        refresh(this);
        // Preserve the state drawn during startListening for up to 500ms
        this.lastClickUptime = SystemClock.uptimeMillis();
    }

    @Override
    public final void onTileAdded() {
        super.onTileAdded();
        // A freshly added tile is drawn as off, ignoring OS state and the cache.
        updateTileState("added");
        TunnelMirrorManager.syncNow(this);
        refresh(this);
        // Preserve state for 500ms
        this.lastClickUptime = SystemClock.uptimeMillis();
    }

    @Override 
    public final void onStopListening() {
        super.onStopListening();
        // Clearing both stops a later click from reusing state drawn while the panel was open,
        // including the added marker.
        this.lastSource = "";
        this.lastClickUptime = 0L;
    }

    /**
     * Update QS Tile state from VpnStateHolder
     */
    public static void refresh(VpnTileService service) {
        // Draws from the live connection state, with the default subtitle chosen in updateTile.
        service.updateTile(null, VpnStateHolder.isConnected());
    }
}
