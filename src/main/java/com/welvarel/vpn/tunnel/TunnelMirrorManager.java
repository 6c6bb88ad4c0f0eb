/*
 * Keeps tunnel state in step between a writer and readers through a JSON file plus a broadcast.
 * When FeatureFlags.isEnabled() is true, publishStatus serializes the VpnStateHolder flows,
 * preferences and service flags into tunnel-status.json. Otherwise getState and syncNow re-read
 * that file, keep only the newest snapshot through accept, and applyState pushes it back into
 * VpnStateHolder and refreshes the tile and widgets. All state is static and volatile, shared by
 * handler tasks and callers on other threads. While connectedToService is set, the binder answers
 * traffic queries and isServiceRunning skips the process scan.
 */
package com.welvarel.vpn.tunnel;

import app.messaging.AppWorkTask;
import app.messaging.DispatchTask;

import I5.Intrinsics;

import Q5.StringsKt;

import X5.StateFlowImpl;

import kotlinx.serialization.json.JsonKt;

import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.SystemClock;

import app.settings.DiagnosticLog;
import app.settings.FeatureFlags;
import app.settings.PreferenceStore;

import app.cooldown.ValueProvider;

import app.tunnel.BuilderAction;
import app.tunnel.ConnectedState;
import app.tunnel.ConnectionState;
import app.tunnel.Connecting;
import app.tunnel.DetourState;
import app.tunnel.Disconnected;
import app.tunnel.FailedOutcome;
import app.tunnel.HealthSnapshot;
import app.tunnel.NetworkType;
import app.tunnel.QuickTileUpdater;
import app.tunnel.RestoreGuard;
import app.tunnel.SocketProtector;
import app.tunnel.Traffic;
import app.tunnel.TunnelConfig;
import app.tunnel.TunnelServiceConnection;
import app.tunnel.TunnelState;
import app.tunnel.VpnStateHolder;
import app.tunnel.WhitelistUiState;

import app.vpn.ui2.VpnWidgetController;

import E3.NoWhenBranchMatchedException;

import E5.FilesKt;

import T1.HandlerCompat;

import kotlinx.serialization.json.Json;

import java.io.File;
import java.util.List;

import t5.Failure;
import t5.Lazy;
import t5.Pair;
import t5.Result;
import t5.ResultKt;
import t5.Unit;


public final class TunnelMirrorManager {
  public static volatile boolean pendingUpdate;
  public static volatile boolean tunnelActive;
  /**
   * Filled by refreshAlwaysOn and copied into every snapshot writeStatus builds.
   */
  public static volatile boolean alwaysOn;
  public static volatile boolean lockdownEnabled;
  /**
   * Newest snapshot that passed accept; getState returns it and syncNow applies it.
   */
  public static volatile TunnelMirror.State lastState;
  /**
   * Elapsed-realtime of the last file read, so readStatus re-reads at least every two seconds.
   */
  public static volatile long lastReadTime;
  /**
   * Set once bindService succeeds, which stops bindMirror from binding again; after a failed bind
   * it stays false, so a later call retries.
   */
  public static volatile boolean bound;
  public static volatile boolean connectedToService;
  public static volatile long lastSyncTime;
  public static volatile boolean starting;
  /**
   * Pid for which scheduleUpdate last posted a task; another state with the same pid posts
   * nothing.
   */
  public static volatile int lastPid;
  public static volatile Context boundContext;
  /**
   * Binder queried by queryTraffic; a failed transaction gives a null result.
   */
  public static volatile IBinder remoteBinder;
  public static int counter;
  public static volatile long lastUpdateTime;
  public static final TunnelMirrorManager INSTANCE = new TunnelMirrorManager();
  /**
   * One Json configuration both encodes State in writeStatus and decodes it in parseState, so both
   * sides read the same format.
   */
  public static final Json json = JsonKt.Json(Json.Default, new BuilderAction(17));
  /**
   * Handler created lazily on the first getHandler call.
   */
  public static final Lazy handler = ResultKt.lazy(new ValueProvider(12));
  /**
   * Keeps concurrent publishStatus calls from interleaving writes to the temporary file.
   */
  public static final Object lock = new Object();
  /**
   * Last seen (lastModified, length) pair of the status file.
   */
  public static volatile t5.j_2 fileStamp;
  /**
   * Connection handed to bindService in bindMirror.
   */
  public static final TunnelServiceConnection serviceConnection;
  public static final u5.k_2 observers;
  /**
   * Tag attached to each delayed update from postDelayedUpdate, so the next call can cancel the
   * pending ones as a group.
   */
  public static final Object handlerToken;

  static {
    // File.lastModified and length are never negative, so (-1, -1) never equals a real stamp and
    // the first readStatus always reads.
    fileStamp = new Pair<>(-1L, -1L);
    serviceConnection = new TunnelServiceConnection();
    observers = new u5.k_2();
    handlerToken = new Object();
  }

  /**
   * Stores the state unless it is older than the one already known. States from the same boot
   * are ordered by their timestamp; without usable boot ids the estimated boot time decides.
   */
  public static boolean accept(TunnelMirror.State state) {
    TunnelMirror.State state2 = lastState;
    // A first snapshot, or one with seq 0, is always stored.
    if (state2 != null && state.seq != 0L) {
      if (isUsable(state2.boot) && isUsable(state.boot)) {
        // Within the same boot, a lower seq means an older snapshot.
        if (Intrinsics.areEqual(state2.boot, state.boot)) {
          if (state2.seq > state.seq) {
            return false;
          }
        } else {
          String boot = state.boot;
          String sessionId = DiagnosticLog.sessionId;
          // Across boots, the incoming state is rejected only when the stored one carries this
          // session's boot id and the incoming one does not; otherwise it replaces the stored
          // state.
          if (!Intrinsics.areEqual(boot, sessionId) && Intrinsics.areEqual(state2.boot, sessionId)) {
            return false;
          }
        }
      } else {
        long previousWallTime = state2.wall;
        long wallTime;
        // Boot time is estimated as wall minus elapsed. Estimates at least 10 s apart mean
        // different boots, and the earlier boot loses. For example, a stored wall of 1,000,000
        // with elapsed 400,000 gives 600,000, and an incoming 1,005,000 with 5,000 gives
        // 1,000,000, so the incoming state is kept. Closer estimates, or a zero wall, fall back to
        // seq.
        if (previousWallTime != 0L && (wallTime = state.wall) != 0L
            && Math.abs(previousWallTime - state2.elapsed - (wallTime - state.elapsed)) >= 10000L) {
          if (state.wall - state.elapsed < state2.wall - state2.elapsed) {
            return false;
          }
        } else if (state2.seq > state.seq) {
          return false;
        }
      }
    }
    lastState = state;
    return true;
  }

  /**
   * Turns a mirrored snapshot into VpnStateHolder values; reason decides which UI refreshes
   * follow.
   */
  public static void applyState(Context context, TunnelMirror.State state, boolean serviceRunning, String reason) {
    Disconnected disconnected = Disconnected.INSTANCE;
    TunnelState stopped = TunnelState.STOPPED;
    HealthSnapshot healthSnapshot;
    ConnectionState connectionState;
    // A snapshot counts only while the service also runs; otherwise the UI is forced to the
    // stopped view.
    if (state != null && serviceRunning) {
      // Unknown kinds map to Disconnected, and so does the "stopped" that writeStatus emits.
      switch (state.kind) {
        case "connected":
          connectionState = new ConnectedState(state.serverTitle);
          break;
        case "connecting":
          connectionState = Connecting.INSTANCE;
          break;
        case "failed":
          connectionState = new FailedOutcome(state.failReason);
          break;
        default:
          connectionState = disconnected;
          break;
      }
      TunnelMirror.Health health = state.health;
      TunnelState tunnelState = null;
      // The health state is matched by enum name; an unknown name falls back to STOPPED.
      for (Object entry : TunnelState.ENTRIES) {
        if (Intrinsics.areEqual(((TunnelState) entry).name(), health.state)) {
          tunnelState = (TunnelState) entry;
          break;
        }
      }
      healthSnapshot = new HealthSnapshot(tunnelState == null ? stopped : tunnelState, health.desiredConnected, health.reason,
          health.configGeneration, health.networkEpoch, health.tunnelGeneration, health.lastSuccessAt, health.nextRetryAt,
          health.recoveryFailures, health.lastProbeResult, health.underlay, health.probeRouteVerified, health.pathVerified, health.stalls,
          health.stalledMs);
    } else {
      // The stopped view still carries the snapshot's last stop reason (empty if there is none)
      // and its stall counters, if any.
      String str = state != null ? state.lastStopReason : null;
      int stalls = state != null && state.health != null ? state.health.stalls : 0;
      long stalledMs = state != null && state.health != null ? state.health.stalledMs : 0L;
      healthSnapshot = new HealthSnapshot(stopped, false, str == null ? "" : str, stalls, stalledMs, 8184);
      connectionState = disconnected;
    }
    // Computed before the setters below, so it compares against the previous values, and only the
    // network and health flows decide it.
    boolean changed = !(Intrinsics.areEqual(((StateFlowImpl) VpnStateHolder.networkStateFlow.W).getValue(), connectionState)
        && Intrinsics.areEqual(((StateFlowImpl) VpnStateHolder.configStateFlow.W).getValue(), healthSnapshot));
    VpnStateHolder.setConfig(healthSnapshot);
    VpnStateHolder.setNetwork(connectionState);
    boolean connected = connectionState instanceof ConnectedState;
    // Auto fields are published only while connected and reset to null otherwise.
    VpnStateHolder.tunnelState.setValue(connected && state != null ? state.autoInsteadOf : null);
    Boolean flag = connected && state != null && state.hintAuto;
    VpnStateHolder.tOkState.setValue(flag);
    WhitelistUiState whitelistState = null;
    // Whitelist info applies to any state that is not disconnected; a null wire value, or one with
    // no matching NetworkType, leaves it null.
    if (!connectionState.equals(disconnected)) {
      String networkWire = state != null ? state.whitelist : null;
      NetworkType networkType = null;
      for (Object entry : NetworkType.ENTRIES) {
        if (((NetworkType) entry).wire.equals(networkWire)) {
          networkType = (NetworkType) entry;
          break;
        }
      }
      if (networkType != null) {
        whitelistState = new WhitelistUiState(networkType, state != null ? state.whitelistLte : null);
      }
    }
    VpnStateHolder.uOkState.setValue(whitelistState);
    VpnStateHolder.degradedState.setValue(connected && state != null ? state.auto : null);
    Boolean budget = !connectionState.equals(disconnected) && state != null && state.lteHint;
    VpnStateHolder.budgetState.setValue(budget);
    DetourState detourState = DetourState.NONE;
    // Detour stays NONE unless the tunnel is connected and the wire value matches an entry.
    if (connected) {
      String detourWire = state != null ? state.lteLeave : null;
      for (Object entry : DetourState.ENTRIES) {
        if (((DetourState) entry).wire.equals(detourWire)) {
          detourState = (DetourState) entry;
          break;
        }
      }
    }
    VpnStateHolder.setStatus(detourState);
    // Startup skips the tile and widget refresh. Each refresh has its own try, so one failure does
    // not stop the others.
    if (changed && !reason.equals("startup")) {
      try {
        QuickTileUpdater.update(context);
      } catch (Throwable th) {
        ResultKt.createFailure(th);
      }
      try {
        VpnWidgetController.INSTANCE.updateWidgets(context);
      } catch (Throwable th) {
        ResultKt.createFailure(th);
      }
      // Only a dead binder also broadcasts the stopped action to widgets.
      if (reason.equals("binder_died")) {
        try {
          VpnWidgetController.broadcastWidgetUpdate(context, "com.welvarel.vpn.action.TUNNEL_STOPPED");
        } catch (Throwable th) {
          ResultKt.createFailure(th);
        }
      }
    }
  }

  public static void bindMirror(Context context) {
    Object b10;
    if (bound) {
      return;
    }
    // The context is stored even when binding fails.
    boundContext = context;
    try {
      // Flag 0 omits BIND_AUTO_CREATE, so this binding does not create the service itself; a
      // thrown exception counts as a failed bind.
      b10 = context.bindService(new Intent(context, WelvarelVpnService.class).setAction("com.welvarel.vpn.action.BIND_MIRROR"), serviceConnection, 0);
    } catch (Throwable th) {
      b10 = ResultKt.createFailure(th);
    }
    if (b10 instanceof Failure) {
      b10 = Boolean.FALSE;
    }
    bound = (Boolean) b10;
    if (bound) {
      return;
    }
    DiagnosticLog.INSTANCE.logEvent("tunnel_mirror", new Pair<>("action", "bind_failed"));
  }

  public static TunnelMirror.State getState(Context context) {
    // With the flag on, this side writes the file, so it gets null.
    if (FeatureFlags.isEnabled()) {
      return null;
    }
    // Read errors are ignored and the previous lastState is returned.
    try {
      readStatus(context);
    } catch (Throwable th) {
      ResultKt.createFailure(th);
    }
    return lastState;
  }

  /**
   * Any decode failure, such as malformed JSON, yields null.
   */
  public static TunnelMirror.State parseState(String jsonStr) {
    Object b10;
    try {
      b10 = (TunnelMirror.State) json.decodeFromString(TunnelMirror.State.Companion.serializer(), jsonStr);
    } catch (Throwable th) {
      b10 = ResultKt.createFailure(th);
    }
    if (b10 instanceof Failure) {
      b10 = null;
    }
    return (TunnelMirror.State) b10;
  }

  public static Handler getHandler() {
    return (Handler) handler.getValue();
  }

  public static boolean isUsable(String url) {
    // Empty ids and ids starting with est: are unusable, which sends accept to the wall-clock
    // comparison.
    return url.length() > 0 && !StringsKt.startsWith(url, "est:", false);
  }

  public static void refreshAlwaysOn(WelvarelVpnService service) {
    // isAlwaysOn and isLockdownEnabled exist from API 29; on older versions both flags keep their
    // previous values.
    if (Build.VERSION.SDK_INT < 29) {
      return;
    }
    Object b10;
    try {
      b10 = service.isAlwaysOn();
    } catch (Throwable th) {
      b10 = ResultKt.createFailure(th);
    }
    if (b10 instanceof Failure) {
      b10 = Boolean.FALSE;
    }
    alwaysOn = (Boolean) b10;
    boolean lockdown = false;
    // Lockdown is queried only when always-on is set; a failed query reads as false.
    if (alwaysOn) {
      Object b11;
      try {
        b11 = service.isLockdownEnabled();
      } catch (Throwable th) {
        b11 = ResultKt.createFailure(th);
      }
      if (b11 instanceof Failure) {
        b11 = Boolean.FALSE;
      }
      lockdown = (Boolean) b11;
    }
    lockdownEnabled = lockdown;
  }

  public static void publishStatus(Context context) {
    if (!FeatureFlags.isEnabled()) {
      return;
    }
    synchronized (lock) {
      Context applicationContext = context.getApplicationContext();
      writeStatus(applicationContext);
    }
  }

  /**
   * Builds a full snapshot from the current flows, preferences and static flags, then stores and
   * broadcasts it.
   */
  public static void writeStatus(Context context) {
    Object obj;
    String str;
    PreferenceStore prefs = new PreferenceStore(context);
    ConnectionState networkState = (ConnectionState) ((StateFlowImpl) VpnStateHolder.networkStateFlow.W).getValue();
    try {
      // A failed tally falls back to (0, 0) instead of aborting the write.
      obj = RestoreGuard.INSTANCE.adFilterTally(context);
    } catch (Throwable th) {
      obj = ResultKt.createFailure(th);
    }
    kotlin.Pair<Long, Long> fallback = new kotlin.Pair<>(0L, 0L);
    kotlin.Pair<Long, Long> pair = (kotlin.Pair<Long, Long>) (obj instanceof Failure ? fallback : obj);
    long tallyFirst = pair.getFirst();
    long tallySecond = pair.getSecond();
    int myPid = android.os.Process.myPid();
    String processTag = DiagnosticLog.processTag;
    long currentTimeMillis = System.currentTimeMillis();
    long elapsedRealtime = SystemClock.elapsedRealtime();
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    String sessionId = DiagnosticLog.sessionId;
    // Disconnected is written as stopped, which the default branch in applyState turns back into
    // Disconnected.
    if (Intrinsics.areEqual(networkState, Disconnected.INSTANCE)) {
      str = "stopped";
    } else if (Intrinsics.areEqual(networkState, Connecting.INSTANCE)) {
      str = "connecting";
    } else if (networkState instanceof ConnectedState) {
      str = "connected";
    } else {
      if (!(networkState instanceof FailedOutcome)) {
        throw new NoWhenBranchMatchedException();
      }
      str = "failed";
    }
    ConnectedState connectedState = networkState instanceof ConnectedState ? (ConnectedState) networkState : null;
    String serverTitle = connectedState != null ? connectedState.serverTitle : null;
    FailedOutcome failedOutcome =
        networkState instanceof FailedOutcome ? (FailedOutcome) networkState : null;
    String str3 = failedOutcome != null ? failedOutcome.reason : null;
    HealthSnapshot snapshot = (HealthSnapshot) ((StateFlowImpl) VpnStateHolder.configStateFlow.W).getValue();
    TunnelMirror.Health health = new TunnelMirror.Health(snapshot.state.name(), snapshot.desiredConnected, snapshot.reason,
        snapshot.configGeneration, snapshot.networkEpoch, snapshot.tunnelGeneration, snapshot.lastSuccessAt, snapshot.nextRetryAt,
        snapshot.recoveryFailures, snapshot.lastProbeResult, snapshot.underlay, snapshot.probeRouteVerified, snapshot.pathVerified,
        snapshot.stalls, snapshot.stalledMs);
    boolean desiredConnected = prefs.isDesiredConnected();
    String lastStopReason = prefs.getLastStopReason();
    long connectedSince = prefs.getConnectedSince();
    String activeServerTitle = prefs.getActiveServerTitle();
    TunnelMirror.State cachedState = prefs.getTunnelState();
    // tunnelRunning comes from the cached State when one exists, else from the tunnel_running
    // preference.
    boolean tunnelRunning = cachedState != null
        ? cachedState.tunnelRunning
        : prefs.prefs.getBoolean("tunnel_running", false);
    boolean active = tunnelActive;
    boolean hasServerAddress = TunnelConfig.serverAddress != null;
    String serverHost = TunnelConfig.serverHost;
    String socketStats = SocketProtector.statsSummary();
    boolean alwaysOnNow = alwaysOn;
    boolean lockdownNow = lockdownEnabled;
    String config = (String) ((StateFlowImpl) VpnStateHolder.tunnelStateFlow.W).getValue();
    boolean flag = (Boolean) ((StateFlowImpl) VpnStateHolder.tOkStateFlow.W).getValue();
    WhitelistUiState whitelistState = (WhitelistUiState) ((StateFlowImpl) VpnStateHolder.uOkStateFlow.W).getValue();
    NetworkType networkType;
    String networkWire = whitelistState != null && (networkType = whitelistState.kind) != null
        ? networkType.wire
        : null;
    WhitelistUiState whitelistState2 = (WhitelistUiState) ((StateFlowImpl) VpnStateHolder.uOkStateFlow.W).getValue();
    String lteTitle = whitelistState2 != null ? whitelistState2.lteTitle : null;
    String degradedReason = (String) ((StateFlowImpl) VpnStateHolder.degradedStateFlow.W).getValue();
    boolean budget = (Boolean) ((StateFlowImpl) VpnStateHolder.budgetStateFlow.W).getValue();
    Object detourState = ((StateFlowImpl) VpnStateHolder.statusStateFlow.W).getValue();
    // NONE is written as null; on read, a null wire matches no entry, and applyState leaves NONE.
    if (detourState == DetourState.NONE) {
      detourState = null;
    }
    DetourState detourState2 = (DetourState) detourState;
    String detourWire = detourState2 != null ? detourState2.wire : null;
    TunnelMirror.State state = new TunnelMirror.State(myPid, processTag, currentTimeMillis, elapsedRealtime,
        elapsedRealtimeNanos, sessionId, str, serverTitle == null ? "" : serverTitle, str3 == null ? "" : str3,
        health, desiredConnected, lastStopReason, connectedSince, activeServerTitle, tunnelRunning, active, hasServerAddress,
        serverHost, socketStats, alwaysOnNow, lockdownNow, config, flag, networkWire, lteTitle, degradedReason,
        budget, detourWire, tallyFirst, tallySecond);
    String encoded = json.encodeToString(TunnelMirror.State.Companion.serializer(), state);
    Object result;
    try {
      File file = new File(context.getApplicationContext().getFilesDir(), "tunnel-status.json");
      // Writing a temp file and then renaming it keeps readers from seeing a half-written status
      // file.
      File tmpFile = new File(file.getParentFile(), file.getName() + ".tmp");
      FilesKt.writeText(tmpFile, encoded);
      // Replace via rename; delete the old file first where renaming over it fails.
      if (!tmpFile.renameTo(file)) {
        file.delete();
        tmpFile.renameTo(file);
      }
      result = Unit.INSTANCE;
    } catch (Throwable th) {
      result = ResultKt.createFailure(th);
    }
    // Only the exception class name is logged; the broadcast below is still sent with the encoded
    // state.
    Throwable error = Result.exceptionOrNull(result);
    if (error != null) {
      DiagnosticLog.INSTANCE.logEvent("tunnel_mirror", new Pair<>("action", "write_failed"),
          new Pair<>("error", error.getClass().getSimpleName()));
    }
    try {
      // The broadcast is limited to this package and needs the package's TUNNEL_STATUS permission.
      context.sendBroadcast(new Intent("com.welvarel.vpn.action.TUNNEL_STATUS")
              .setPackage(context.getPackageName()).putExtra("state", encoded),
          context.getPackageName() + ".permission.TUNNEL_STATUS");
    } catch (Throwable th) {
      ResultKt.createFailure(th);
    }
  }

  public static void readStatus(Context context) {
    // A missing file gives lastModified and length 0, which is still a valid stamp.
    File file = new File(context.getApplicationContext().getFilesDir(), "tunnel-status.json");
    Pair<Long, Long> pair2 = new Pair<>(file.lastModified(), file.length());
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // Re-read only when the file changed or the last read is at least two seconds old.
    if (!pair2.equals(fileStamp) || elapsedRealtime - lastReadTime >= 2000L) {
      // Stamp and time are updated before reading, so a failed read is not retried within two
      // seconds unless the file changes.
      fileStamp = pair2;
      lastReadTime = elapsedRealtime;
      if (file.exists()) {
        Object b11;
        try {
          b11 = FilesKt.readText(file);
        } catch (Throwable th) {
          b11 = ResultKt.createFailure(th);
        }
        String contents = (String) (b11 instanceof Failure ? null : b11);
        if (contents != null) {
          TunnelMirror.State state = parseState(contents);
          if (state != null) {
            // Passing through accept drops snapshots older than lastState.
            accept(state);
          }
        }
      }
    }
  }

  public static boolean isServiceRunning(Context context) {
    Object b10;
    // With the flag on, the answer is only whether TunnelConfig.serverName is set.
    if (FeatureFlags.isEnabled()) {
      if (TunnelConfig.serverName == null) {
        return false;
      }
    } else if (!connectedToService) {
      // Without a binder connection, scan up to 200 running services for a started
      // WelvarelVpnService of this package with a positive pid; any exception counts as not
      // running.
      try {
        boolean found = false;
        List<ActivityManager.RunningServiceInfo> runningServices = context.getSystemService(ActivityManager.class).getRunningServices(200);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : runningServices) {
          if (Intrinsics.areEqual(runningServiceInfo.service.getPackageName(), context.getPackageName())
              && Intrinsics.areEqual(runningServiceInfo.service.getClassName(), WelvarelVpnService.class.getName())
              && runningServiceInfo.started && runningServiceInfo.pid > 0) {
            found = true;
            break;
          }
        }
        b10 = found;
      } catch (Throwable th) {
        b10 = ResultKt.createFailure(th);
      }
      if (b10 instanceof Failure) {
        b10 = Boolean.FALSE;
      }
      return (Boolean) b10;
    }
    // Reached with the flag on and a server name set, or while the binder connection is up.
    return true;
  }

  /**
   * Forces a fresh read and applies it at once under the reason sync_now.
   */
  public static void syncNow(ContextWrapper context) {
    if (FeatureFlags.isEnabled()) {
      return;
    }
    Context applicationContext = context.getApplicationContext();
    // Resetting the stamp makes readStatus read the file now, without waiting out the two-second
    // throttle.
    fileStamp = new Pair<>(-1L, -1L);
    try {
      Intrinsics.checkNotNull(applicationContext);
      readStatus(applicationContext);
    } catch (Throwable th) {
      ResultKt.createFailure(th);
    }
    TunnelMirror.State tunnelState = lastState;
    boolean z;
    // A snapshot that reports the service dead is taken as is, with no process check; with no
    // snapshot, the process check still runs.
    if (tunnelState == null || tunnelState.serviceAlive) {
      Intrinsics.checkNotNull(applicationContext);
      z = isServiceRunning(applicationContext);
    } else {
      z = false;
    }
    Intrinsics.checkNotNull(applicationContext);
    applyState(applicationContext, lastState, z, "sync_now");
    TunnelMirror.State currentState = lastState;
    // A follow-up is scheduled only for a running service with a known state.
    if (currentState != null && z) {
      INSTANCE.scheduleUpdate(applicationContext, currentState);
    }
  }

  public static Traffic queryTraffic() {
    // Needs the reader side and a connected binder; otherwise the result is null.
    if (!FeatureFlags.isEnabled() && connectedToService) {
      IBinder binder = remoteBinder;
      if (binder != null) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          // Transaction 2 answers with a presence flag followed by the traffic counters.
          return binder.transact(2, data, reply, 0) && reply.readInt() != 0
              ? new Traffic(reply.readLong(), reply.readLong(), reply.readLong(), reply.readInt() == 1)
              : null;
        } catch (Exception e) {
          return null;
        } finally {
          // Both parcels are recycled on every path, early returns included.
          data.recycle();
          reply.recycle();
        }
      }
    }
    return null;
  }

  public final void scheduleUpdate(final Context context, TunnelMirror.State state) {
    // Skipped when the binder is connected, the service is not alive, the pid is not positive, or
    // this pid was already handled; lastPid limits it to once per service pid.
    if (connectedToService || !state.serviceAlive || state.pid <= 0 || lastPid == state.pid) {
      return;
    }
    lastPid = state.pid;
    try {
      // The task runs on the handler two seconds later; posting errors are ignored.
      getHandler().postDelayed(new DispatchTask(state, this, context, 9), 2000L);
    } catch (Throwable th) {
      ResultKt.createFailure(th);
    }
  }

  /**
   * Posts a debounced update after delay milliseconds and passes force on to the task.
   */
  public final void postDelayedUpdate(Context context, long delay, boolean force) {
    try {
      Handler mainHandler = getHandler();
      Object token = handlerToken;
      // Removing everything tagged with the token first leaves only the newest update pending.
      mainHandler.removeCallbacksAndMessages(token);
      Handler mainHandler2 = getHandler();
      AppWorkTask task = new AppWorkTask(2, context, this, force);
      // API 28 and later attach the token directly; older versions put it in Message.obj, which
      // removeCallbacksAndMessages(token) matches too.
      if (Build.VERSION.SDK_INT >= 28) {
        HandlerCompat.postDelayed(mainHandler2, task, token, delay);
        return;
      }
      Message message = Message.obtain(mainHandler2, task);
      message.obj = token;
      mainHandler2.sendMessageDelayed(message, delay);
    } catch (Throwable th) {
      ResultKt.createFailure(th);
    }
  }
}
