package com.welvarel.vpn.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.VpnService
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.account.ApiClient
import app.account2.SessionStore
import app.settings.AppSync
import app.settings.DiagnosticLog
import app.settings.PingDiagnostics
import app.settings.PingMethod
import app.settings.PingSample
import app.settings.UpdateCheckResult
import app.settings.UpdateManager
import app.settings.PreferenceStore
import app.settings.RoutingMode
import app.tunnel.ProxyController
import app.tunnel.RateEstimator
import app.tunnel.ServerConfig
import app.tunnel.VpnStateHolder
import app.tunnel.XrayConfigBuilder
import app.vpn.ui.AppEntry
import app.vpn.ui.ProbeRunner
import app.vpn.ui.SortComparator
import app.vpn.ui.VipStatus
import app.vpn.ui.SupportReportDialog
import app.vpn.ui.SupportTicketSender
import app.vpn.ui.ToastData
import app.tv.TvDeviceUtil
import app.ui.home.SubscriptionChecks
import app.vpn.ui.ConnectFlow
import app.vpn.ui.HomeActivityCallback
import app.vpn.ui.HomeActivityCompanion
import app.vpn.ui.HomeActivityHandler
import app.vpn.ui.HomeContentLambda
import app.vpn.ui.HomeStatusPoller
import app.vpn.ui.HomeTab
import app.vpn.ui.OnStartCoroutine
import app.vpn.ui.ReconnectReason
import app.vpn.ui.connectToServerJob
import app.vpn.ui.logout as revokeRefreshToken
import app.vpn.ui.HomeLaunchCoroutine
import app.vpn.ui.statusPolling
import app.vpn.ui.subscriptionRefreshJob
import app.vpn.ui.tunnelUpNotifyJob
import app.vpn.ui.updateCheckJob
import app.vpn.ui.versionCheck
import app.vpn.ui.ServerRefresher
import app.vpn.ui.loadNodesCollector
import app.vpn.ui.pingAllNodes
import app.vpn.ui.vipClaimJob
import app.vpn.ui.vpnStartTask
import com.welvarel.vpn.UpdateManifest
import com.welvarel.vpn.api.AccessRole
import com.welvarel.vpn.api.DesktopDevices
import com.welvarel.vpn.api.ProfileCatalog
import com.welvarel.vpn.api.SubscriptionInfo
import com.welvarel.vpn.tunnel.TunnelMirrorManager
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The app's main screen: the home content (connect button, status card, server list, routing,
 * settings, devices, cabinet, support) and the jobs behind it.
 *
 * State that Java callers write with `.l(v)` / `.m(null, v)` is an [X5.U_2] (a MutableStateFlow);
 * state they read with getValue/setValue is a Compose MutableState ([F0.l0_2]). Names that mean
 * one thing share one holder (connected/connectedState/vpnConnected, catalog/catalogState,
 * connectStage/stage, connecting/isConnecting, subscription/subscriptionState).
 *
 * Access: [isAccessAllowed] (= [hasAccess]) asks [SubscriptionChecks.hasActiveAccess] for the
 * session and then the server's answer kept in [accessRole] and [subscription]; a closed role or
 * a subscription that is not active holds the user at the gate. [refreshSubscription] reloads both
 * from /desktop/bootstrap.
 */
class HomeActivity : ComponentActivity() {

    companion object Statics {
        /** HomeActivity.Companion as the Java callers read it. */
        @JvmField
        val Companion = HomeActivityCompanion()

        /** True while a HomeActivity is resumed; PushHandler shows a notification only when false. */
        @JvmField
        @Volatile
        var isForeground: Boolean = false

        /** Public-IP lookups tried in order by IpLookupCoroutine. */
        @JvmField
        val IP_CHECK_URLS: List<String> = listOf(
            "https://api.ipify.org",
            "https://ifconfig.me/ip",
            "https://icanhazip.com",
        )

        /** The notice with its default length: 4 s for an error, 6 s otherwise. */
        @JvmStatic
        @JvmOverloads
        fun showNotice(act: HomeActivity, message: String, error: Boolean = false, durationSeconds: Int = if (error) 4 else 6) {
            act.showNotice(message, error, durationSeconds)
        }

        /** Default-argument bridge in the form the Java callers use: bit 2 of mask = error left out. */
        @JvmStatic
        @JvmName("showNotice\$default")
        fun showNoticeDefault(act: HomeActivity, message: String, error: Boolean, mask: Int) {
            val err = if (mask and 2 != 0) false else error
            act.showNotice(message, err)
        }

        /** Same role as showNotice (RoutingScreens, HomeActionLambda). */
        @JvmStatic
        fun showMessage(act: HomeActivity, message: String, error: Boolean, durationSeconds: Int) {
            act.showNotice(message, error, durationSeconds)
        }

        /** Sign out: reason 1 = this device was unlinked, 2 = from the menu, 3 = from the account page. */
        @JvmStatic
        fun logout(act: HomeActivity, reason: Int) {
            act.logout(reason)
        }

        /** Start the connect flow for a new attempt: the access and VPN consent checks, then ConnectFlow. */
        @JvmStatic
        fun startConnect(act: HomeActivity) {
            act.requestConnect()
        }

        @JvmStatic
        fun addDevice(act: HomeActivity, silent: Boolean) {
            act.addDevice(silent)
        }

        @JvmStatic
        fun onTunnelStateChanged(act: HomeActivity, reason: String?) {
            act.onTunnelStateChanged(reason)
        }

        @JvmStatic
        @JvmName("access\$probeTcp")
        fun accessProbeTcp(act: HomeActivity, address: String, port: Int, network: Network?): PingSample =
            act.probeTcp(address, port, network)
    }

    // ---- services ----------------------------------------------------------------------------

    // Kotlin callers use both spellings (activity.api and activity.getApi()), so the getters carry other JVM names
    // and getApi()/getSession()/getStore() are functions.
    @get:JvmName("sessionStore")
    val session: SessionStore by lazy { SessionStore(this) }
    @get:JvmName("apiClient")
    val api: ApiClient by lazy { ApiClient(session) }
    @get:JvmName("preferenceStore")
    val store: PreferenceStore by lazy { PreferenceStore(this) }

    fun getSession(): SessionStore = session
    fun getApi(): ApiClient = api
    fun getStore(): PreferenceStore = store

    fun preferences(): PreferenceStore = store
    fun getSettings(): PreferenceStore = store
    fun getVpnSettings(): PreferenceStore = store
    val lifecycleRegistry get() = lifecycle
    fun reportStore(): SessionStore = session
    fun supportApi(): ApiClient = api

    // ---- connection state --------------------------------------------------------------------

    @JvmField val tunnelUp = X5.J_2.c(false)
    @JvmField val recovering = X5.J_2.c(false)
    @JvmField val reconnectReason = X5.J_2.c(ReconnectReason.None)
    @JvmField val connecting = X5.J_2.c(false)
    @JvmField val isConnecting = connecting
    @JvmField val connectStage = X5.J_2.c(0)
    @Suppress("UNCHECKED_CAST")
    val stage: MutableStateFlow<Int> get() = connectStage as MutableStateFlow<Int>
    @JvmField val serverTitle = X5.J_2.c(null)
    @JvmField val selectedServerId = X5.J_2.c(null)
    @JvmField val selectedLabel = X5.J_2.c(null)
    @JvmField val connected = MutableStateFlow(false)
    @JvmField val connectedState = connected
    @JvmField val vpnConnected = connected
    @JvmField val vpnEnabled = MutableStateFlow(false)
    // The routes screen's mode selector is disabled while a connection is being made.
    @JvmField val connectionState = connecting
    @JvmField val connectionError = MutableStateFlow<String?>(null)
    @JvmField val hasConnection = MutableStateFlow(true)
    @JvmField val isVpnRunning = connected
    @JvmField val connectInFlight = MutableStateFlow(false)
    @JvmField val autoConnectPending = MutableStateFlow(false)
    @JvmField val connectAttemptId = MutableStateFlow(0)
    @JvmField var connectAttempt: Int = 0
    @JvmField var connectJob: U5.t0_2? = null
    @JvmField var reconnectJob: Job? = null
    @JvmField val vpnPermission = MutableStateFlow(false)
    @JvmField val vpnPermissionPending = F0.l0_2(false)
    @JvmField val vpnPermissionDenied = F0.l0_2(false)
    @JvmField val permissionDeniedSilently = F0.l0_2(false)
    // The TV home reads the refusal HomeActivityCallback(1) writes under this name (PermissionDeniedEffect).
    @JvmField val permissionDeniedState = vpnPermissionDenied
    @JvmField val permissionCheckPending = F0.l0_2(false)
    @JvmField var permissionRequestedAt: Long = 0L
    @JvmField val notificationPermission = MutableStateFlow(false)
    @JvmField val runningState = F0.l0_2(false)
    @JvmField val vpnState = F0.l0_2(false)
    @JvmField val ipStatus = MutableStateFlow("…")
    @JvmField val uiVisible = MutableStateFlow(false)
    @JvmField val isActive = MutableStateFlow(false)
    @JvmField val connectedAt = MutableStateFlow(0L)
    @JvmField val switchReason = MutableStateFlow<String?>(null)
    // The status card (VpnStatusSection) reads these as the connected flag and the connect step.
    @JvmField val statusHint = connected
    @JvmField val notice = connectStage
    @JvmField val toastState = MutableStateFlow<ToastData?>(null)
    @JvmField val sessionNotice = X5.J_2.c(null)
    // The status card's download and upload speeds (bytes/s), as the home content (HomeStatusContent) reads them.
    @JvmField val sessionStats = MutableStateFlow(0L)
    @JvmField val sessionQuota = MutableStateFlow(0L)
    @JvmField val lifetimeMs = MutableStateFlow(0L)
    // The home content (HomeContentComposable) reads whether the network is up here.
    @JvmField val hosts = MutableStateFlow(true)
    @JvmField val appFilter = MutableStateFlow("")
    @JvmField val clientId = MutableStateFlow<String?>(null)
    @JvmField val clientState = MutableStateFlow<Any?>(null)

    // ---- servers ------------------------------------------------------------------------------

    @JvmField val servers = MutableStateFlow<List<ServerConfig>>(emptyList())
    @JvmField val catalog = MutableStateFlow<ProfileCatalog?>(null)
    @JvmField val catalogState = catalog
    @JvmField val selectedName = MutableStateFlow<String?>(null)
    @JvmField val selectedServer = selectedName
    @JvmField val activeServer = MutableStateFlow<String?>(null)
    // Written with compareAndSet by the ping callback (DispatchTarget 1): server name -> ms, and the names that failed.
    @JvmField val pingLatencies = X5.J_2.c(emptyMap<String, Int>())
    @JvmField val failedPings = X5.J_2.c(emptySet<String>())
    // The server list reads it as the busy flag of its "Обновить" (refresh the list) button.
    @JvmField val pingStatus = MutableStateFlow(false)
    @JvmField val showLatency = F0.l0_2(true)
    // Ping all (PingAllNodes): node name -> ms (positive = measured, 0 = failed, -1 = unknown), names being pinged, run flag.
    @JvmField val nodeResults = MutableStateFlow<Map<String, Int>>(emptyMap())
    @JvmField val pingingNodes = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val pingRunning = MutableStateFlow(false)
    // The server list reads the same run under these names.
    @JvmField val latencies = nodeResults
    @JvmField val measuring = pingRunning
    @JvmField val measuringNames = pingingNodes
    private val catalogLock = Mutex()
    private var catalogLoadedAt = 0L

    // ---- account -----------------------------------------------------------------------------

    @JvmField val accessRole = X5.J_2.c(null)
    @JvmField val subscription = X5.J_2.c(null)
    @JvmField val subscriptionState = subscription
    @JvmField val subscriptionEnabled = MutableStateFlow(true)
    @JvmField val subscriptionSeen = X5.J_2.c(true)
    @JvmField val subscriptionChanged = X5.J_2.c(false)
    @JvmField val subscriptionLoading = MutableStateFlow(false)
    @JvmField val accessPending = MutableStateFlow(false)
    @JvmField val awaitingPayment = MutableStateFlow(false)
    @JvmField val pendingDeviceAdd = MutableStateFlow(false)
    @JvmField val autoAddDevice = MutableStateFlow(false)
    @JvmField val devicesState = MutableStateFlow(DesktopDevices())
    @JvmField val desktopDevices = devicesState
    @JvmField val removingHwid = X5.J_2.c(null)
    // The device removal in progress: the callers set and guard on removingHwid, RemoveDeviceJob clears busyState.
    @JvmField val busyState = removingHwid
    @JvmField val unlinkInProgress = MutableStateFlow(false)
    @JvmField val vipStatus = MutableStateFlow<VipStatus?>(null)
    @JvmField val purchaseOptions = X5.J_2.c(null)
    @JvmField var purchaseLoadStarted = false
    @JvmField var purchaseOptionsLoading = false
    @JvmField var autoActivationStarted = false
    @JvmField val tvPayFlow = MutableStateFlow<Any?>(null)
    @JvmField var nextUpdateCheckAt = 0L
    @JvmField val updateCheckEnabled = MutableStateFlow(true)
    @JvmField var lastRefreshStamp = 0L

    // ---- update ------------------------------------------------------------------------------

    @JvmField val updateManifest = MutableStateFlow<UpdateManifest?>(null)
    @JvmField val availableUpdate = updateManifest
    @JvmField val updateState = updateManifest
    // The home content (HomeContentComposable) reads the update on offer under this name.
    @JvmField val pendingAction = updateManifest
    @JvmField val updateBanner = MutableStateFlow<String?>(null)
    @JvmField val updateSuppressed = MutableStateFlow(false)
    @JvmField val updateInProgress = F0.l0_2(false)
    // The TV's download (InstallerStartupTask) clears the flag UpdateCheckCoroutine sets under this name.
    @JvmField val updateInFlight = updateInProgress
    @JvmField val updateStatusText = F0.l0_2(null)
    @JvmField val downloadState = F0.l0_2(null)
    // The TV update dialog: the download's progress and whether the install is running.
    @JvmField val downloadProgress = F0.l0_2(null)
    // The download writes its progress under this name (BackgroundLaunchTask).
    @JvmField val installProgress = downloadProgress
    @JvmField val updating = F0.l0_2(false)
    @JvmField val updatePromptVisible = F0.l0_2(false)
    @JvmField val bannerVisible = F0.l0_2(false)
    @JvmField var showUpdateBanner = false
    @JvmField var bootstrapRunning = false
    @JvmField var nextBootstrapAt = 0L

    // ---- navigation, dialogs, cabinet, support -----------------------------------------------

    /** A tab the home screen is asked to show; the screen takes it over and clears it (pendingState). */
    @JvmField val selectedTab = MutableStateFlow<HomeTab?>(HomeTab.Center)
    @JvmField val currentTab = selectedTab
    @JvmField val pendingState = selectedTab
    // The Java callers switch tabs by navigator.l(tab); the screen reads selectedTab: one holder.
    @Suppress("UNCHECKED_CAST")
    @JvmField val navigator = X5.U_2(selectedTab as MutableStateFlow<Any?>)
    @JvmField val appScope = X5.J_2.c(null)
    @JvmField val cabinetPath = appScope
    // The cabinet path written under appScope/cabinetPath is the one the WebView takes (and clears) as it is built.
    @JvmField val pendingPath = appScope
    @JvmField val pendingRequest = X5.J_2.c(null)
    // LoadUrlCoroutine loads (and clears) the same pending path into a WebView already built.
    @JvmField val urlState = appScope
    @JvmField val busy = X5.J_2.c(false)
    // A home dialog's flag is read under one name and cleared by its buttons (HomeActionHandler) under another: the
    // VPN consent retry (raised by a denial), the background-work prompt, the sign-in prompt (HomeActionHandler 3).
    @JvmField val showConfirmDialog = vpnPermissionDenied
    @JvmField val showNotificationPermission = F0.l0_2(false)
    @JvmField val showPrimaryDialog = bannerVisible
    @JvmField val showUpdateDialog = F0.l0_2(false)
    @JvmField val actionConfirmed = F0.l0_2(false)
    @JvmField val sheetVisible = showUpdateDialog
    @JvmField val subscriptionPrompt = vpnPermissionDenied
    @JvmField val reconnectNotice = F0.l0_2(false)
    // The proxy whose dialog is open (null = none).
    @JvmField val selectedProxy = X5.J_2.c(null)
    // Signalled (Unit) when the ping method changes, so the latencies are measured again.
    @JvmField val refreshFlow = X5.J_2.c(null)
    @JvmField var webView: WebView? = null
    @JvmField var filePathCallback: ValueCallback<Array<Uri>>? = null

    /** The cabinet's file chooser; the pick comes back to HomeActivityCallback(0). */
    @JvmField val fileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeActivityCallback(this, 0))

    /** The VPN consent dialog; the answer comes back to HomeActivityCallback(1). */
    @JvmField val vpnPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), f.b_2 { result ->
            vpnPermissionPending.value = false
            HomeActivityCallback(this, 1).e(result)
        })

    /** The system's POST_NOTIFICATIONS request; the answer comes back to HomeActivityCallback(2). */
    @JvmField val notificationLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), f.b_2 { granted ->
            notificationPermission.value = granted as Boolean
            HomeActivityCallback(this, 2).e(granted)
        })
    @JvmField val reportSending = X5.J_2.c(false)
    // The TV's report dialog reads whether the report is being sent under this name.
    @JvmField val reportState = reportSending
    @JvmField val pendingReportCode = MutableStateFlow<String?>(null)
    @JvmField var lastBadResultAt = 0L

    // ---- routing -----------------------------------------------------------------------------

    @JvmField val routingModeState = MutableStateFlow(RoutingMode.Full)
    // The home content reads the mode under this name.
    @JvmField val tunnelMode = routingModeState
    @JvmField val installedApps: MutableList<Any?> = ArrayList()
    @JvmField val appsByPackage = LinkedHashMap<String, Any?>()
    @JvmField val appEntryCache = ConcurrentHashMap<String, Any?>()
    @JvmField val aliasEntries = HashMap<String, Any?>()
    // The installed apps, loaded once (LoadNodesCollector) and indexed by package name.
    @JvmField var cachedServers: List<AppEntry>? = null
    @JvmField val nodesById = LinkedHashMap<String, AppEntry>()
    private val appStore = AppStore()

    // ---- lifecycle ---------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The start-up gate: without a signed-in session this screen is not shown.
        if (!SubscriptionChecks.hasActiveAccess(session, TvDeviceUtil.isTelevision(this))) {
            redirectToLogin()
            return
        }
        subscription.l(store.getSubscription())
        accessRole.l(session.getAccessRole())
        selectedName.value = store.getSelectedProxy()
        routingModeState.value = store.getMode()
        tunnelUp.l(VpnStateHolder.isConnected())
        connected.value = VpnStateHolder.isConnected()
        pendingReportCode.value = null
        setContent(content = HomeContentLambda(this, 1))

        val scope = lifecycleScope
        scope.launch { VpnStateHolder.configStateFlow.collect { HomeActivityHandler(this@HomeActivity, 0).f(it, null) } }
        scope.launch { VpnStateHolder.networkStateFlow.collect { HomeActivityHandler(this@HomeActivity, 1).f(it, null) } }
        scope.launch { SessionStore.accessVersion.collect { HomeActivityHandler(this@HomeActivity, 2).f(it, null) } }
        // A sign-out is a new version: the value the flow holds at start is no signal (it sent every
        // signed-in start straight back to login).
        scope.launch { SessionStore.signOutVersion.drop(1).collect { HomeActivityHandler(this@HomeActivity, 3).f(it, null) } }
        scope.launch {
            if (refreshSubscription()) {
                refreshCatalog(false)
            }
        }
        // The home screen's start jobs side by side (device sync, access role, update check, widget state,
        // hourly and delayed refreshes, the VPN consent wait).
        // Launched as the first commit launches its coroutine classes (U5.D_2.A hands the body its scope as U5.B_2).
        @Suppress("UNCHECKED_CAST")
        U5.D_2.A(scope, null, null, HomeLaunchCoroutine(this, null) as suspend CoroutineScope.() -> Unit, 3)
        // The installed apps (appStore.isLoaded), loaded once (the TV's Apps tab loads its own list).
        scope.launch { loadNodesCollector(androidx.compose.runtime.mutableStateOf(null)) }
        // A new ping method measures again (the signal is taken back so the next change can be sent).
        scope.launch { refreshFlow.collect { if (it != null) { refreshFlow.value = null; measureLatencies() } } }
        // The status card's speeds: each second while connected, from the tunnel's counters as the widget reads
        // them (readTraffic: the estimator's pair is up, down); nothing while not connected.
        scope.launch {
            val rates = RateEstimator()
            connected.collectLatest { up ->
                rates.reset()
                while (up) {
                    val rate = rates.sample(TunnelMirrorManager.queryTraffic(), SystemClock.elapsedRealtime())
                    sessionStats.value = rate.second
                    sessionQuota.value = rate.first
                    delay(1_000L)
                }
                sessionStats.value = 0L
                sessionQuota.value = 0L
            }
        }
    }

    override fun onStart() {
        super.onStart()
        lifecycleScope.launch { runCatching { OnStartCoroutine(this@HomeActivity) } }
        lifecycleScope.launch { vpnStartTask() }
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
        uiVisible.value = true
        isActive.value = true
        refreshConnectionUi()
        lifecycleScope.launch { HomeStatusPoller(this@HomeActivity) }
        // Back from the install permission screen: an update whose hash was kept for it goes to the installer.
        @Suppress("UNCHECKED_CAST")
        U5.D_2.A(lifecycleScope, Dispatchers.IO, null, app.settings.UpdateResumeCoroutine(this, null) as suspend CoroutineScope.() -> Unit, 2)
        if (SystemClock.elapsedRealtime() >= nextBootstrapAt) maybeBootstrap()
    }

    override fun onPause() {
        isForeground = false
        uiVisible.value = false
        isActive.value = false
        super.onPause()
    }

    // ---- notices -----------------------------------------------------------------------------

    /** Shows a notice in the home UI for durationSeconds (4 s for an error, 6 s otherwise). */
    fun showNotice(message: String, error: Boolean = false, durationSeconds: Int = if (error) 4 else 6) {
        val toast = ToastData(message, error, null, false, 12)
        toastState.value = toast
        DiagnosticLog.appendLine((if (error) "notice(error): " else "notice: ") + message)
        lifecycleScope.launch {
            delay(durationSeconds * 1000L)
            if (toastState.value === toast) toastState.value = null
        }
    }

    fun showToast(message: String, error: Boolean = false) {
        Toast.makeText(this, message, if (error) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    fun logStatus() {
        DiagnosticLog.appendLine("home: selected=${store.getSelectedProxy()} connected=${connected.value}")
    }

    // ---- access ------------------------------------------------------------------------------

    /**
     * The licence gate of the home screen: a signed-in session, an access role that is not closed,
     * and an active subscription (paid or trial) as the server last reported it.
     */
    fun isAccessAllowed(): Boolean {
        if (!SubscriptionChecks.hasActiveAccess(session, TvDeviceUtil.isTelevision(this))) return false
        val role = accessRole.value as AccessRole?
        if (role != null && role.isCloseRole()) return false
        val info = subscription.value as SubscriptionInfo? ?: return false
        return SubscriptionChecks.isActive(info) && !info.isRestricted
    }

    fun hasAccess(): Boolean = isAccessAllowed()

    /** Resumed, as ActionTask asks it; the UI reads the [isActive] state. */
    /** The server list's "Проверить" (measure the servers' latency): starts a ping of every server unless one runs; true while one runs. */
    fun isActive(): Boolean {
        measureLatencies()
        return pingRunning.value
    }

    fun hasActiveSession(): Boolean = session.hasSession() && !session.isSignedOut()

    /**
     * Reloads the account from /desktop/bootstrap: subscription, devices, VIP state and the access role.
     * Returns false when the server could not be reached.
     */
    suspend fun refreshSubscription(): Boolean {
        subscriptionLoading.value = true
        return try {
            val boot = api.fetchBootstrap()
            api.refreshAccessRole(true)
            accessRole.l(session.getAccessRole())
            val info = boot.subscription
            store.setSubscription(info)
            subscription.l(info)
            devicesState.value = boot.devices
            // False (the gate's device limit) when the device list is full without this device.
            hasConnection.value = boot.devices.let { d -> d.limit <= 0 || d.total < d.limit || d.items.any { (it as com.welvarel.vpn.api.DeviceInfo).hardwareId == session.getHwid() } }
            val user = boot.user
            // The VIP row shows for any status set: only a VIP has one, or a user marked for the congratulations (claimed once).
            vipStatus.value = if (user != null && (user.vip || user.vipCongrats)) VipStatus(user.vip, user.vipSince, user.vipCongrats) else null
            if (user?.vipCongrats == true && !autoActivationStarted) {
                autoActivationStarted = true
                lifecycleScope.launch { vipClaimJob(this@HomeActivity) }
            }
            awaitingPayment.value = awaitingPayment.value && info?.isActive != true
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DiagnosticLog.appendLine("refreshSubscription failed: ${e.javaClass.simpleName}")
            false
        } finally {
            subscriptionLoading.value = false
        }
    }

    /**
     * Adds this device to the subscription when a slot is free; at the device limit the device
     * list is shown instead and the add waits for a free slot (deviceSlotLoop).
     */
    fun addDevice(silent: Boolean) {
        lifecycleScope.launch {
            val devices = devicesState.value
            if (devices.limit > 0 && devices.total >= devices.limit) {
                pendingDeviceAdd.value = true
                if (!silent) showNotice("Достигнут лимит устройств. Отключите одно из устройств", true)
                deviceSlotLoop()
                return@launch
            }
            pendingDeviceAdd.value = false
            try {
                api.syncDeviceState()
                refreshSubscription()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (!silent) showNotice("Не удалось добавить устройство", true)
            }
        }
    }

    /** While the device add waits at the limit, re-reads the device list every 10 s. */
    suspend fun deviceSlotLoop() {
        while (lifecycleScope.isActive && pendingDeviceAdd.value) {
            delay(10_000L)
            if (!refreshSubscription()) continue
            val devices = devicesState.value
            if (devices.limit <= 0 || devices.total < devices.limit) {
                addDevice(true)
                return
            }
        }
    }

    fun onAccountDeleted() {
        logout(3)
    }

    fun redirectToLogin() {
        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    private fun logout(reason: Int) {
        DiagnosticLog.logEvent("logout", t5.j_2("reason", reason))
        if (VpnStateHolder.isConnected()) ProxyController.disconnect(this, "logout")
        // The refresh token is revoked on the server (LogoutCoroutine, best effort) while the session still holds it.
        val token = session.getSessionTokens()?.refreshToken
        lifecycleScope.launch {
            if (token != null) revokeRefreshToken(this@HomeActivity, token)
            // A logout of the user's own has no reason to show (the login screen shows a stored one as its error).
            session.closeSession(null, true)
            redirectToLogin()
        }
    }

    /** The unlink of this phone (DisconnectCoroutine): deviceSignout with the pair (device id, device secret). */
    suspend fun revokeCurrentDevice(loginBridge: Pair<*, *>): Boolean = try {
        @Suppress("UNCHECKED_CAST")
        app.vpn.ui.deviceSignout(this, loginBridge as Pair<String, String>)
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }

    // ---- connect -----------------------------------------------------------------------------

    /** The connect button: held by the access gate, then ConnectFlow (its stage 3 asks for the VPN consent). */
    fun requestConnect() {
        if (!isAccessAllowed()) {
            showNotice("Нет активной подписки", true)
            selectedTab.value = HomeTab.Center
            return
        }
        startConnect()
    }

    private fun startConnect() {
        connectAttempt++
        val attempt = connectAttempt
        connectAttemptId.value = attempt
        connectJob?.cancel()
        connectJob = U5.B0_2.of(lifecycleScope.launch { ConnectFlow(this@HomeActivity, attempt, false, this) }) as U5.t0_2
    }

    fun startVpn() = requestConnect()

    /** The TV menu's action while connected: disconnect. */
    fun handleConnectedAction() {
        if (tunnelUp.value == true || connected.value) toggleVpn()
    }

    fun toggleVpn() {
        if (tunnelUp.value == true || connecting.value == true) {
            connectAttempt++
            connectJob?.cancel()
            connecting.l(false)
            connectStage.l(0)
            ProxyController.disconnect(this, "user")
        } else {
            reconnectReason.l(ReconnectReason.UserRequested)
            requestConnect()
        }
    }

    /**
     * Stage 3 of ConnectFlow: hands the chosen server to the VPN service. Without the VPN consent it asks for it
     * first; on approval HomeActivityCallback(1) comes back here with the servers the flow loaded.
     */
    fun connect(requestId: Int, forceProbe: Boolean) {
        val consent = VpnService.prepare(this)
        if (consent != null) {
            vpnPermissionPending.value = true
            permissionRequestedAt = SystemClock.elapsedRealtime()
            vpnPermissionLauncher.launch(consent)
            return
        }
        vpnPermission.value = true
        val list = servers.value
        val name = store.getSelectedProxy()
        val server = list.firstOrNull { it.title == name } ?: list.firstOrNull()
        if (server == null) {
            connecting.l(false)
            connectStage.l(0)
            showNotice("Нет доступных серверов", true)
            return
        }
        lifecycleScope.launch {
            connectToServerJob(requestId, this@HomeActivity, server, store.getMode() != RoutingMode.Full || forceProbe)
        }
    }

    fun connectFromCatalog(name: String?) = selectProxy(name, "servers")

    /** Choose a server (null = automatic) and reconnect when the tunnel is up. */
    fun selectProxy(name: String?, source: String) {
        store.setSelectedProxy(name)
        selectedName.value = name
        selectedServerId.l(name)
        DiagnosticLog.logEvent("select_proxy", t5.j_2("source", source))
        if (tunnelUp.value == true) reconnectVpn()
    }

    fun autoServerName(): String? = servers.value.firstOrNull()?.title

    fun updateSelectedLabel() {
        val id = store.getSelectedProxy()
        selectedServerId.l(id)
        selectedLabel.l(id ?: currentGroupName())
    }

    /** Today's count of blocked ads (TunnelDayFetcher: the running service's answer, else its mirrored state). */
    @Suppress("UNCHECKED_CAST")
    suspend fun tunnelDayFetcher(): Long =
        U5.D_2.K(kotlin.coroutines.EmptyCoroutineContext, app.vpn.ui.TunnelDayFetcher(this, null) as suspend CoroutineScope.() -> Any?) as Long

    fun currentGroupName(): String? = catalog.value?.primaryGroup

    fun reconnectVpn() {
        reconnectReason.l(ReconnectReason.UserSwitching)
        startConnect()
    }

    fun restartVpn() {
        if (tunnelUp.value == true) reconnectVpn()
    }

    fun selectRoutingMode(mode: RoutingMode) {
        store.setMode(mode)
        routingModeState.value = mode
        restartVpn()
    }

    fun setMode(mode: Any?) {
        if (mode is RoutingMode) selectRoutingMode(mode)
    }

    /**
     * Whether the installed apps are loaded, and the apps the home screen counts as the routing tab and the widget
     * count them: those sent past the VPN (Full mode) and those chosen for the tunnel (this app left out).
     */
    inner class AppStore {
        fun isLoaded(): Boolean = cachedServers != null

        fun allApps(): List<String> = store.getBypassApps().toList()

        fun selectedApps(): List<String> = store.getSelectedApps().filter { it != packageName }
    }

    fun appStore(): AppStore = appStore

    /**
     * The installed apps that use the network (this app left out), sorted by label; packages in
     * alsoInclude are listed even when they do not ask for INTERNET.
     */
    fun installedProxyApps(alsoInclude: Set<String> = emptySet()): List<AppEntry> {
        val pm = packageManager
        val apps = ArrayList<AppEntry>()
        for (info in pm.getInstalledPackages(android.content.pm.PackageManager.GET_PERMISSIONS)) {
            val pkg = info.packageName
            if (pkg == packageName) continue
            val usesNetwork = info.requestedPermissions?.contains(android.Manifest.permission.INTERNET) == true
            if (!usesNetwork && pkg !in alsoInclude) continue
            val label = info.applicationInfo?.loadLabel(pm)?.toString() ?: pkg
            apps.add(AppEntry(pkg, label, null))
        }
        return apps.sortedWith(SortComparator(1) as Comparator<AppEntry>)
    }

    fun onSelectionChanged() {
        DiagnosticLog.appendLine("routing apps changed")
    }

    fun applyConnectedState(up: Boolean) {
        connected.value = up
        vpnEnabled.value = up
        runningState.value = up
        vpnState.value = up
        if (!up) connectedAt.value = 0L
        else if (connectedAt.value == 0L) connectedAt.value = System.currentTimeMillis()
    }

    fun refreshConnectionUi() {
        applyConnectedState(VpnStateHolder.isConnected())
        activeServer.value = serverTitle.value as String?
    }

    fun onTunnelStateChanged(reason: String?) {
        tunnelUp.l(false)
        connecting.l(false)
        connectStage.l(0)
        applyConnectedState(false)
        if (reason != null) showNotice(reason, true)
    }

    fun refreshHome() {
        refreshConnectionUi()
        lifecycleScope.launch { refreshSubscription() }
    }

    fun handleStatusUpdate(status: Any?) {
        refreshConnectionUi()
    }

    // ---- connect steps (ConnectFlow) ---------------------------------------------------------

    /** Reloads the server list when it is older than a minute (or always with force). */
    suspend fun refreshCatalog(force: Boolean) {
        catalogLock.withLock {
            val now = SystemClock.elapsedRealtime()
            if (!force && servers.value.isNotEmpty() && now - catalogLoadedAt < 60_000L) return
            if (loadServers()) catalogLoadedAt = now
        }
    }

    /** Reads the cached server list of the subscription into [servers] and [catalog]. */
    suspend fun loadServers(): Boolean {
        val list = withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            app.tunnel.ServerCache.loadCachedServers(this@HomeActivity) as List<ServerConfig>?
        } ?: emptyList()
        servers.value = list
        catalog.value = buildProfileCatalog(ArrayList(list))
        return list.isNotEmpty()
    }

    fun buildProfileCatalog(list: ArrayList<*>): ProfileCatalog {
        // The catalogue lists ProxyOption entries (ServerListKt reads them): title, protocol and endpoint.
        val proxies = ArrayList<Any?>()
        for (item in list) if (item is ServerConfig) {
            val endpoint = XrayConfigBuilder.extractEndpoint(item)
            proxies.add(com.welvarel.vpn.api.ProxyOption(item.title, "xray", endpoint?.address, endpoint?.port, endpoint?.udp ?: false))
        }
        return ProfileCatalog(proxies, emptyList<Any?>())
    }

    /** First connect of a fresh install: the device must be known to the server. */
    suspend fun provisionOnConnect(): Boolean {
        if (!isAccessAllowed()) {
            showNotice("Нет активной подписки", true)
            return false
        }
        return true
    }

    /** Re-reads the account before connecting; a lost subscription stops the connect. */
    suspend fun reRegisterOnConnect(): Boolean {
        refreshSubscription()
        return isAccessAllowed()
    }

    suspend fun awaitVpnPermission() {
        while (vpnPermissionPending.value == true) delay(200L)
    }

    suspend fun checkServerChange() {
        val title = store.getActiveServerTitle()
        if (title != null && title != serverTitle.value) serverTitle.l(title)
    }

    suspend fun syncDevice(reason: String?, force: Boolean) {
        if (!hasActiveSession()) return
        runCatching { api.syncDeviceState() }
        DiagnosticLog.appendLine("device sync (${reason ?: "-"}, force=$force)")
    }

    fun startSyncLoop() {
        lifecycleScope.launch {
            nextUpdateCheckAt = System.currentTimeMillis() + 10 * 60_000L
            awaitingPayment.value = true
            statusPolling(this@HomeActivity)
        }
    }

    fun extendRefreshWindow() {
        nextUpdateCheckAt = System.currentTimeMillis() + 10 * 60_000L
    }

    fun requestSync() {
        AppSync.scheduleSync(this, "home", 0L)
    }

    fun maybeBootstrap() {
        if (bootstrapRunning) return
        bootstrapRunning = true
        lifecycleScope.launch { updateCheckJob(this@HomeActivity) }
    }

    fun probe() {
        lifecycleScope.launch { tunnelUpNotifyJob(this@HomeActivity) }
    }

    /** The settings' "Проверить": asks the update host again; the version row shows the outcome (versionCheck). */
    @Suppress("UNCHECKED_CAST")
    fun checkVersion() {
        updateInProgress.value = true
        lifecycleScope.launch { versionCheck(updateStatusText as MutableState<String?>, updateInProgress as MutableState<Boolean>) }
    }

    /** The settings' "Проверить соединение": the service probes the tunnel now; ConnectionCheckCoroutine tells the outcome within 20 s. */
    fun checkConnection() {
        val before = VpnStateHolder.configStateFlow.value as app.tunnel.HealthSnapshot
        startService(Intent(this, com.welvarel.vpn.tunnel.WelvarelVpnService::class.java).setAction("com.welvarel.vpn.PROBE"))
        lifecycleScope.launch { app.vpn.ui.ConnectionCheckCoroutine(this@HomeActivity, before) }
    }

    // ---- pings -------------------------------------------------------------------------------

    /** Pings every server of the list with the chosen method (PingAllNodes) unless a run is going. */
    fun measureLatencies() {
        if (pingRunning.value) return
        pingRunning.value = true
        val list = servers.value
        val nodes = ArrayList(list.map { AppEntry(it.title, it.title, null) })
        val configured = LinkedHashMap<String, ServerConfig>().apply { list.forEach { put(it.title, it) } }
        val method = store.getPingMethod()
        lifecycleScope.launch {
            if (method != PingMethod.PROXY_HEAD) return@launch pingAllNodes(method, nodes, if (connected.value) selectedName.value else null, configured)
            // Through the core: the catalogue's options in groups (ServerRefresher); the samples join the same results.
            val samples = ConcurrentHashMap<String, PingSample>()
            try {
                val options = ArrayList(catalog.value?.proxies.orEmpty().filterIsInstance<com.welvarel.vpn.api.ProxyOption>())
                ServerRefresher(this@HomeActivity, method, options, configured, findUsableNetwork(), samples)
            } finally {
                @Suppress("UNCHECKED_CAST")
                nodeResults.value = PingDiagnostics.mergeNodeResults(nodeResults.value, samples, true, null) as Map<String, Int>
                pingRunning.value = false
            }
        }
    }

    /** A network that is not the VPN, for latency probes while connected. */
    fun findUsableNetwork(): Network? {
        val cm = getSystemService(ConnectivityManager::class.java) ?: return null
        return cm.allNetworks.firstOrNull { n ->
            val caps = cm.getNetworkCapabilities(n)
            caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                !caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        }
    }

    /** The TCP connect time to address:port (at least 1 ms), or the failure, within 3 s; ProbeRunner takes it as its sample. */
    internal fun probeTcp(address: String, port: Int, network: Network?): PingSample {
        val socket = network?.socketFactory?.createSocket() ?: Socket()
        return try {
            val start = SystemClock.elapsedRealtime()
            socket.connect(InetSocketAddress(address, port), 3000)
            PingSample(null, maxOf(1L, SystemClock.elapsedRealtime() - start).toInt(), 6)
        } catch (e: Exception) {
            PingDiagnostics.classifyError("connect", e)
        } finally {
            runCatching { socket.close() }
        }
    }

    /**
     * One latency sample of the server called name with the chosen method; a server without a
     * config or an endpoint answers a local failure.
     */
    suspend fun pingSingle(packageName: String, loginConfigured: Boolean, network: Network?, method: PingMethod): PingSample {
        if (!loginConfigured) return PingSample(0, "no_config", true)
        val server = servers.value.firstOrNull { it.title == packageName } ?: return PingSample(0, "no_config", true)
        val endpoint = XrayConfigBuilder.extractEndpoint(server) ?: return PingSample(0, "no_endpoint", true)
        return try {
            @Suppress("UNCHECKED_CAST")
            val probe = ProbeRunner(method, endpoint, network, this, null) as suspend CoroutineScope.() -> Any?
            coroutineScope { probe() } as PingSample
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PingDiagnostics.classifyError("probe", e)
        }
    }

    // ---- cabinet, support, update ------------------------------------------------------------

    /** Asks the update host whether a newer signed build is out. */
    suspend fun runUpdateCheck(): UpdateCheckResult = UpdateManager.checkForUpdate(this)

    fun openPath(path: String) = openCabinetPath(path)

    fun openCabinetPath(path: String) {
        appScope.l(path)
        selectedTab.value = HomeTab.Cabinet
    }

    fun openCabinet() = openCabinetPath("/")

    fun reload() {
        webView?.reload()
    }

    fun handleAnnouncementAction(action: String?, url: String?) {
        when {
            url != null && url.startsWith("/") -> openCabinetPath(url)
            url != null -> runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }
    }

    /** The update banner's and the settings' "Обновить": installs the update found, or says the version is current. */
    fun openUpdate() {
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = app.tv.UpdateCheckCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun showUpdate() = openUpdate()

    fun requestBatteryExemption() {
        runCatching {
            startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:$packageName")))
        }
    }

    /**
     * The answer to the home screen's notification prompt: yes asks the system for
     * POST_NOTIFICATIONS (before Android 13 there is nothing to ask and it counts as granted).
     */
    fun onNotificationPromptResult(accepted: Boolean) {
        showNotificationPermission.value = false
        if (!accepted) return
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            notificationLauncher.launch("android.permission.POST_NOTIFICATIONS")
        } else {
            notificationPermission.value = true
            HomeActivityCallback(this, 2).e(true)
        }
    }

    /**
     * Sends the support report (SupportTicketSender), marking it as sending first as the TV's
     * report action does; onError then gets the report's error line (null: none).
     */
    fun launchAction(onError: (String?) -> Unit) {
        reportSending.value = true
        val dialog = SupportReportDialog()
        lifecycleScope.launch {
            try {
                SupportTicketSender(this@HomeActivity, dialog)
            } finally {
                onError(dialog.error.value)
            }
        }
    }

    /**
     * Connects with the server catalogue as loaded (the TV's catalogue dialog). Answers whether the
     * dialog stays up: true while the catalogue is still empty, false once the connect is asked.
     */
    fun connectFromCatalog(): Boolean {
        if (servers.value.isEmpty()) return true
        requestConnect()
        return false
    }

    /** Closes the VIP congratulations of the client record. */
    fun closeVipCongrats() {
        clientState.value = null
    }
}
