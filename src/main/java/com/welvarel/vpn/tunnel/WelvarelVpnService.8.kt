package com.welvarel.vpn.tunnel

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Network
import android.net.VpnService
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.security.NetworkSecurityPolicy
import app.settings.DiagnosticLog
import app.settings.PreferenceStore
import app.settings.TaskRunnable
import dispatch.EventDispatcher
import app.tunnel.AutoServerInfo
import app.tunnel.CoreController
import engine.Disconnected
import app.tunnel.DnsResolverCheck
import app.tunnel.HealthIntervals
import app.tunnel.HealthSnapshot
import engine.MirrorBinder
import engine.NativeBridgeStop
import app.tunnel.NetworkDescriber
import app.tunnel.NetworkMonitor
import app.tunnel.ReloadRequested
import app.tunnel.ServerCache
import app.tunnel.SocketProtector
import app.tunnel.TunnelConfig
import app.tunnel.TunnelHealthMonitor
import engine.VpnServiceBinderHolder
import app.tunnel.VpnStateHolder
import app.tunnel.XrayConfigBuilder
import java.io.File
import java.lang.ref.WeakReference
import java.security.SecureRandom
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import receiver.PowerEventReceiver
import timing.Clock

internal class WelvarelVpnService : VpnService(), VpnServiceBinderHolder {
  @Volatile private var executor: ExecutorService? = null
  @Volatile private var activeServerHost: String? = null
  @Volatile private var activeRoute: String? = null
  @Volatile private var lastChoice: String? = null
  private var wakeLock: PowerManager.WakeLock? = null
  @Volatile private var state: HealthSnapshot = HealthSnapshot()
  @Volatile private var networkState: AutoServerInfo? = null

  @Volatile private var switchJob: Job? = null
  @Volatile private var checkJob: Job? = null
  @Volatile private var networkHandle: Long = 0

  @Volatile private var whitelistKey: String? = null

  @Volatile private var destroyed = false
  private var receiverRegistered = false

  private var hostWatchJob: Job? = null
  private var resumeJob: Job? = null
  private var sessionJob: Job? = null

  lateinit var probe: DnsResolverCheck
  lateinit var monitor: TunnelHealthMonitor
  lateinit var networks: NetworkMonitor

  private val instanceId = Integer.toHexString(System.identityHashCode(this))

  private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  private val connectionEpoch = EventDispatcher()
  private val powerReceiver = PowerEventReceiver(this)
  private val mirrorBinder = MirrorBinder(this)
  private val stateLock = Any()

  fun loadServerCache(): AutoServerInfo? {
    val loaded =
        runCatching {
              val file = File(applicationContext.filesDir, SERVER_LTE_FILE)
              if (!file.isFile) return@runCatching null
              val decrypted =
                  ServerCache.openEncryptedFile(applicationContext, file).openFileInput().use { enc ->
                    enc.readBytes().toString(Charsets.UTF_8)
                  }
              val obj = JSONObject(decrypted)
              val title = obj.optString(FIELD_TITLE)
              val config = obj.optString(FIELD_CONFIG)
              if (title.isBlank() || config.isBlank()) null
              else AutoServerInfo(title, config, obj.optString(FIELD_HASH))
            }
            .getOrElse {
              DiagnosticLog.logEvent(TAG_SERVER, "action" to "lte_load_failed", "error" to "$it")
              null
            }
    // A cached entry is returned only when its config passes validation. A missing file, a failed
    // decrypt or bad JSON gives null. A missing hash becomes an empty string through optString.
    return loaded?.takeIf { XrayConfigBuilder.isValidConfig(it.config) }
  }

  fun acquireWakeLock() {
    // Returns early if a lock is already held. setReferenceCounted(false) below means one release
    // frees it, however many acquires ran.
    if (wakeLock?.isHeld == true) return
    val keepAwake = PreferenceStore(this).isKeepAwake
    if (!keepAwake) {
      logEvent(TAG_WAKE_LOCK, "action" to "skipped", "keep_awake" to false)
      return
    }
    runCatching {
          val pm = getSystemService(PowerManager::class.java)
          wakeLock =
              pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WelvarelVPN:tunnel").apply {
                setReferenceCounted(false)
                // Acquired without a timeout, so it stays held until releaseWakeLock runs.
                acquire()
              }
          logEvent(TAG_WAKE_LOCK, "action" to "acquire", "held" to true)
        }
        .onFailure { logEvent(TAG_WAKE_LOCK, "action" to "failure", "error" to "$it") }
  }

  fun onNetworkAvailable(
      network: Network,
      intent: String,
      hubMode: String,
      changed: Boolean,
  ) {
    val snapshot = activeServerHost ?: return
    // Sem mudança de rota e sem chave móvel não há o que reconciliar.
    if (!NetworkDescriber.isMobile(whitelistKey) && activeRoute == snapshot) return
    val net = runCatching { NetworkDescriber.readNetworkInfo(this, network, intent) }.getOrNull()
    synchronized(stateLock) {
      // Another thread may have switched servers while the network info was being read, so the
      // host is checked again under the lock and the call gives up if it no longer matches.
      if (activeServerHost != snapshot) return
      val choice = selectNetwork(snapshot, whitelistKey, net, false)
      if (choice.downServer == activeRoute) {
        // Mesma rota: só atualiza a escolha e a rede subjacente se mudou.
        applyChoiceExtra(choice, hubMode)
        // On an unchanged route the underlay is re-applied only when there is a config, readable
        // network info and a different network handle.
        if (choice.config != null && net != null && net.networkHandle != networkHandle) {
          onNetworkChanged(net)
        }
        if (lastChoice != activeRoute && checkJob?.isActive != true) launchMonitorJob()
        return
      }
      // Any pending switch is cancelled before the new choice is applied, so an older switch
      // cannot overwrite it.
      switchJob?.cancel()
      // Cleared so the old route's handle is never compared against the next network.
      networkHandle = 0L
      applyChoice(choice, hubMode, true)
      monitor.markRouteChange(choice.downServer, "wifi_auto:$hubMode")
      if (changed) monitor.dispatch(ReloadRequested("WIFI_AUTO"))
      launchMonitorJob()
      // Runs after the route change and the monitor restart, so the new network is applied to the
      // new route.
      if (choice.config != null && net != null) onNetworkChanged(net)
    }
  }

  /**
   * Only the mirror bind action gets mirrorBinder. Every other intent gets the VpnService default.
   */
  override fun onBind(intent: Intent?): IBinder? =
      if (intent?.action == "com.welvarel.vpn.action.BIND_MIRROR") mirrorBinder
      else super.onBind(intent)

  override fun onCreate() {
    super.onCreate()
    DiagnosticLog.init(this)
    // Seed gerada uma vez por instalação e guardada em sm_core.
    CoreController.browserSeed =
        runCatching {
              val prefs = getSharedPreferences("sm_core", MODE_PRIVATE)
              // The seed is written only when absent. getLong reads the in-memory value, so it
              // sees the seed even before apply() reaches disk. Any failure leaves browserSeed
              // null.
              if (!prefs.contains("browser_seed")) {
                prefs.edit().putLong("browser_seed", SecureRandom().nextLong()).apply()
              }
              prefs.getLong("browser_seed", 0)
            }
            .getOrNull()
    TunnelConfig.serverName = instanceId
    probe = DnsResolverCheck(this)
    val cfg = HealthIntervals()
    monitor =
        TunnelHealthMonitor(
            serviceScope,
            Clock(14),
            this,
            probe,
            this,
            cfg,
            TunnelConfig.scope,
            Clock(15),
        )
    networks = NetworkMonitor(this, this, false)
    SocketProtector.serviceRef = WeakReference(this)
    SocketProtector.registerControllers()
    // Sobe os loops do monitor se ainda não estiverem ativos.
    val m = monitor
    // The loops start only when eventJob is not active, so a repeated onCreate does not run them
    // twice.
    if (m.eventJob?.isActive != true) {
      m.eventJob = m.scope.launch { m.processEvents() }
      m.queueJob = m.ioScope.launch { m.drainQueue() }
      if (m.config.trafficStallDetect) {
        m.stallJob = m.scope.launch { m.watchTrafficStall() }
      }
    }
    networks.register()
    // Eventos de tela e de energia para adaptar o cadenciamento.
    val screenFilter =
        IntentFilter().apply {
          addAction(Intent.ACTION_SCREEN_ON)
          addAction(Intent.ACTION_SCREEN_OFF)
          addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)
          addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
        }
    runCatching {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the flag keeps other apps from sending to this receiver.
            registerReceiver(powerReceiver, screenFilter, Context.RECEIVER_NOT_EXPORTED)
          } else {
            registerReceiver(powerReceiver, screenFilter)
          }
          // Set only after registration succeeds, so onDestroy unregisters only a receiver that
          // was actually registered.
          receiverRegistered = true
        }
        .onFailure { logEvent(TAG_POWER_EVENT, "action" to "register_failed", "error" to "$it") }
    resumeJob?.cancel()
    resumeJob = serviceScope.launch(Dispatchers.IO) { resumeDesiredConnection() }
    hostWatchJob?.cancel()
    hostWatchJob =
        serviceScope.launch(Dispatchers.IO) {
          var lastHost: String? = null
          TunnelConfig.state.collect { tunState ->
            val connected = tunState.isConnected
            val host = tunState.serverHost
            val hostChanged = host != lastHost
            val hostBeforeUpdate = lastHost
            lastHost = host
            // Logs only while connected and only when the host replaces an earlier non-null host,
            // so the first emission is silent. Hosts are masked to four characters at each end,
            // for example "example.com" becomes "exam***.com".
            if (connected && hostChanged && hostBeforeUpdate != null) {
              logEvent(
                  TAG_WATCHDOG,
                  "old_host" to "${hostBeforeUpdate.take(4)}***${hostBeforeUpdate.takeLast(4)}",
                  "new_host" to "${host!!.take(4)}***${host.takeLast(4)}",
              )
            }
          }
        }
    TunnelMirrorManager.attach(this)
    TunnelMirrorManager.tunnelActive = true
    TunnelMirrorManager.publishState(this)

    serviceScope.launch { probeExit() }
    serviceScope.launch { monitor.runLoop() }
    logEvent(
        TAG_SERVICE_CREATE,
        "core_bind" to SocketProtector.bindSupported,
        "probe_contract" to DnsResolverCheck.probeContract(),
        "auto_recovery_by_probes" to cfg.autoRecoveryByProbes,
        "probes_enabled" to cfg.probesEnabled,
        "probe_screen_on_ms" to cfg.probeScreenOnMs,
        "probe_screen_off_ms" to cfg.probeScreenOffMs,
        "observatory_min_interval_s" to 1800,
        "keepalive_s" to "300/75",
        "tcp_user_timeout_ms" to 45000,
        "restart_on_underlay_change" to cfg.restartOnUnderlayChange,
        "restart_on_first_fail_after_switch" to cfg.restartOnFirstFailAfterSwitch,
        "restart_on_first_fail_after_wake" to cfg.restartOnFirstFailAfterWake,
        "switch_probe_ms" to cfg.switchProbeMs,
        "rebuild_after_idle_awake_ms" to cfg.rebuildAfterIdleAwakeMs,
        "wake_reset_only_tunnel" to cfg.wakeResetOnlyTunnel,
        "cold_start_window_ms" to cfg.coldStartWindowMs,
        "probe_on_wake" to cfg.probeOnWake,
        "traffic_stall_detect" to cfg.trafficStallDetect,
        "stall_no_downlink_ms" to cfg.stallNoDownlinkMs,
        "core_reload_first" to cfg.coreReloadFirst,
        "reload_core_on_network_switch" to cfg.reloadCoreOnNetworkSwitch,
        "background_pulse" to true,
        "keep_awake" to PreferenceStore(this).isKeepAwake,
        "conn_idle_s" to 300,
        "tun2socks" to "hev-socks5-tunnel",
        "tun2socks_tcp_idle_ms" to 300000,
        "tun_dns" to "1.1.1.1",
    )
    // Política de cleartext de cada host (e IP alternativo) usado pelas probes.
    val policies =
        probe.probeTargets.flatMap { target ->
          listOfNotNull(target.host, target.fallbackIp).map { host ->
            val allowed =
                runCatching { NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(host) }
                    .getOrDefault(false)
            // A policy lookup that throws is reported as cleartext not allowed.
            host to allowed
          }
        }
    for ((host, allowed) in policies) {
      logEvent(TAG_PROBE_POLICY, "host" to host, "cleartext_allowed" to allowed)
    }
  }

  override fun onDestroy() {
    // Set before any teardown so code still running can see that the service is going away.
    destroyed = true
    shutdown()
    executor?.shutdownNow()
    val nativeInFlight = TunnelConfig.inFlight
    logEvent(
        TAG_SERVICE_DESTROY,
        "state" to state.state,
        "desired_connected" to PreferenceStore(this).isDesiredConnected,
        "native_in_flight" to nativeInFlight,
    )
    // Desregistra os callbacks de rede e encerra a thread do monitor de redes.
    val registry = networks.registryCallback
    val cm = networks.connectivity
    if (registry != null) {
      runCatching { cm.unregisterNetworkCallback(registry) }
    }
    networks.bestMatchCallback?.let { runCatching { cm.unregisterNetworkCallback(it) } }
    networks.registryCallback = null
    networks.bestMatchCallback = null
    // The task is posted before quitSafely, which still runs messages already due in the queue.
    networks.handler.post(TaskRunnable(2, networks))
    networks.thread.quitSafely()
    probe.close()
    if (receiverRegistered) {
      runCatching { unregisterReceiver(powerReceiver) }
      receiverRegistered = false
    }
    hostWatchJob?.cancel()
    resumeJob?.cancel()
    sessionJob?.cancel()
    connectionEpoch.submit(NativeBridgeStop(this, 1))
    // Só limpa o nome se ele ainda pertence a esta instância.
    if (TunnelConfig.serverName == instanceId) {
      TunnelConfig.serverName = null
    }
    releaseWakeLock()
    SocketProtector.binding = null
    // Compared by identity so the reference of a newer instance is left in place.
    if (SocketProtector.serviceRef?.get() === this) SocketProtector.serviceRef = null
    VpnStateHolder.network = Disconnected
    VpnStateHolder.config = HealthSnapshot()
    TunnelMirrorManager.tunnelActive = false
    TunnelMirrorManager.publishState(this)
    VpnTileService.requestTileUpdate(this)
    // Cancelled near the end, after the jobs and the stop request above have been issued.
    serviceScope.cancel()
    super.onDestroy()
  }

  override fun onRevoke() {
    logEvent(TAG_VPN_REVOKED)
    sessionJob?.cancel()
    val prefs = PreferenceStore(this)
    // The stop is persisted as user-desired before shutdown, with the revocation recorded as the
    // reason.
    prefs.isDesiredConnected = false
    prefs.setLastStopReason("vpn_revoked")
    shutdown()
    // The epoch bump and the stop request happen under the dispatcher's lock, so nothing else
    // holding that lock sees one without the other.
    synchronized(connectionEpoch.lock) {
      connectionEpoch.epoch++
      monitor.requestStop("vpn_revoked")
    }
  }

  companion object {
    private const val TAG_WAKE_LOCK = "wake_lock"
    private const val TAG_SERVER = "server_cache"
    private const val TAG_POWER_EVENT = "power_event"
    private const val TAG_WATCHDOG = "host_watchdog"
    private const val TAG_SERVICE_CREATE = "service_create"
    private const val TAG_SERVICE_DESTROY = "service_destroy"
    private const val TAG_PROBE_POLICY = "probe_target_policy"
    private const val TAG_VPN_REVOKED = "vpn_revoked"

    private const val SERVER_LTE_FILE = "servers.lte"
    private const val FIELD_TITLE = "title"
    private const val FIELD_CONFIG = "config"
    private const val FIELD_HASH = "hash"
  }
}
