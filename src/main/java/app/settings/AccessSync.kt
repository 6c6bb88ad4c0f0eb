/*
 * Keeps the stored subscription and cached server list in step with the account's backend data,
 * and reconnects the tunnel when the active server changes. startSync launches at most one
 * background job under lock. That job calls performSync repeatedly with a 75-second pause,
 * retrying failures and forced re-syncs and stopping at once on a 429 response. performSync
 * fetches bootstrap data, rechecks the session after each network step, saves the subscription
 * state, then fetches, parses and compares the server list with the cache. forceSync marks pending
 * re-sync requests between the two, and syncVersion counts saved updates for collectors of
 * syncVersionFlow.
 */
package app.settings

import android.content.Context
import app.account.ApiClient
import app.account.ApiException
import app.account.SubscriptionFetcher
import app.account2.SessionStore
import app.tunnel.ServerCache
import app.tunnel.ServerConfig
import app.tunnel.XrayConfigBuilder
import app.ui.home.SubscriptionChecks
import app.info.AppInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.jsonObject

object AccessSync {
    
    /**
     * Outcome of one performSync pass: Blocked covers sign-out, account or subscription mismatch,
     * a blocked subscription and denied access, while Failed covers a missing URL, an empty parse
     * or a thrown error.
     */
    enum class ChangeResult { Same, Changed, Blocked, Failed }
    
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Guarded by lock; holds the current sync job so startSync can skip launching a second one
     * while this one is active.
     */
    var syncJob: Job? = null
    val lock = Any()
    
    /**
     * Incremented once after every saved subscription and again after a Changed result, so a
     * single Changed pass raises it by two.
     */
    private val syncVersion = MutableStateFlow(0L)
    val syncVersionFlow = syncVersion.asStateFlow()
    
    /**
     * Set by startSync with force or when the subscription fingerprint changes, and cleared only
     * after a Changed or Blocked result.
     */
    @Volatile
    var forceSync = false
    
    var lastSyncTime: Long = 0
    
    /**
     * The session is checked again after each network fetch, so a sign-out or account switch
     * during the wait yields Blocked instead of writing data for another account.
     */
    suspend fun performSync(context: Context): ChangeResult {
        val sessionStore = SessionStore(context)
        
        if (sessionStore.isSignedOut || !sessionStore.hasTokens()) {
            return ChangeResult.Blocked
        }
        
        // Captured before the network call so an account switch during the fetch can be detected
        // afterwards.
        val pendingAccountId = sessionStore.accountId
        val apiClient = ApiClient(sessionStore)
        
        val bootstrap = apiClient.fetchBootstrap()
        
        if (sessionStore.isSignedOut || !sessionStore.hasTokens() || sessionStore.accountId != pendingAccountId) {
            return ChangeResult.Blocked
        }
        
        if (bootstrap.user.id != pendingAccountId) {
            return ChangeResult.Blocked
        }
        
        val prefs = PreferenceStore(context)
        val oldFingerprint = SubscriptionChecks.fingerprint(prefs.getSubscription())
        val newFingerprint = SubscriptionChecks.fingerprint(bootstrap.subscription)
        
        // A changed fingerprint requests another pass, which startSync acts on only when this pass
        // returns Changed.
        if (oldFingerprint != newFingerprint) {
            forceSync = true
        }
        
        prefs.setSubscription(bootstrap.subscription)
        val isBlocked = !SubscriptionChecks.isLimited(bootstrap.subscription)
        prefs.setSubscriptionBlocked(isBlocked)
        bumpSyncVersion()
        
        // Reads back the flag just stored, so a blocked subscription disconnects a live tunnel
        // before any server list is fetched.
        if (prefs.isSubscriptionBlocked()) {
            if (app.tunnel.VpnStateHolder.isConnected()) {
                app.tunnel.ProxyController.disconnect(context, "subscription_expired")
            }
            return ChangeResult.Blocked
        }
        
        val subscription = bootstrap.subscription ?: return ChangeResult.Blocked
        val subscriptionUrl = bootstrap.profile.subscriptionUrl ?: return ChangeResult.Failed
        
        if (subscriptionUrl.isBlank()) {
            return ChangeResult.Failed
        }
        
        sessionStore.subscriptionId = subscription.id
        prefs.setSubscriptionUrl(subscriptionUrl)
        SubscriptionSync.markRefreshAttempt(SubscriptionSync.deviceGuard, context)
        
        // Serialized with the same joinToString format used for the fresh list, so the two strings
        // can be compared directly.
        val cachedServers = ServerCache.loadCachedServers(context)
        val cachedJson = cachedServers.joinToString("\n") { it.toString() }
        
        val sid = SessionStore(context).subscriptionId
        // A stored id of zero or below is treated as no subscription and passed on as null.
        val subId = if (sid <= 0) null else sid
        val payload = AppInfo.devicePayload(context, subId)
        
        val result = withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            SubscriptionFetcher(apiClient, subscriptionUrl, payload, ContextCallback(context, 0) as (TrafficInfo) -> Unit).fetch()
        }
        
        val parsed = XrayConfigBuilder.parseServers(result)
        // An empty list counts as Blocked when the response carries an access-denied message,
        // which is recorded first, and as Failed otherwise.
        if (parsed.isEmpty()) {
            XrayConfigBuilder.deniedAccessMessage(result)?.let {
                app.camera.quirks.AppSupport.recordSubscriptionStub(context, it, "access_sync")
                return ChangeResult.Blocked
            }
            return ChangeResult.Failed
        }
        
        // Repeats the identity checks and also confirms that the subscription id, URL and limit
        // state still match what this pass stored, since they may change during the fetch.
        if (sessionStore.isSignedOut || !sessionStore.hasTokens() || 
            sessionStore.accountId != pendingAccountId || 
            sessionStore.subscriptionId != subscription.id ||
            prefs.getSubscriptionUrl() != subscriptionUrl || 
            prefs.isSubscriptionBlocked() || 
            prefs.getSubscription().let { it != null && !SubscriptionChecks.isLimited(it) }) {
            return ChangeResult.Blocked
        }
        
        val newJson = parsed.joinToString("\n") { it.toString() }
        val hasChanged = newJson != cachedJson
        
        val currentTitle = prefs.getLastServerTitle()
        val isActive = app.tunnel.VpnStateHolder.isConnected() && prefs.isDesiredConnected()
        // For example, if the tunnel is connected to a server titled "A" and the new list has no
        // "A", a reconnect is needed even when nothing else differs.
        val needsUpdate = isActive && currentTitle != null && parsed.none { it.title == currentTitle }
        // Only checked when the list text is identical and the connected title is still present;
        // it compares the stored connected config with the fresh one.
        val endpointChanged = if (!hasChanged && !needsUpdate) hasEndpointChanged(prefs, parsed) else false
        
        if (!hasChanged && !needsUpdate && !endpointChanged) {
            // The cache is rewritten even on Same, tagged with this pass's account and
            // subscription ids.
            ServerCache.saveServers(context, result, pendingAccountId, subscription.id)
            return ChangeResult.Same
        } else {
            if (endpointChanged) {
                DiagnosticLog.logEvent("access_sync", "action" to "endpoints_moved")
            }
            
            ServerCache.saveServers(context, result, pendingAccountId, subscription.id)
            
            val selectedTitle = prefs.getSelectedProxy()
            // Falls back to the first parsed server; parsed is known to be non-empty here, so
            // first() cannot throw.
            val targetServer = parsed.firstOrNull { it.title == selectedTitle } ?: parsed.first()
            
            // Clears a selection that no longer exists, so later reads do not point at a removed
            // server.
            if (selectedTitle != null && targetServer.title != selectedTitle) {
                prefs.setSelectedProxy(null)
            }
            
            // Only a tunnel that is both connected and wanted is reconnected; otherwise just the
            // cache and the selection change.
            if (isActive) {
                prefs.setLastServerConfig(targetServer.config.toString())
                prefs.setLastServerTitle(targetServer.title)
                app.tunnel.ProxyController.connect(context, targetServer.config.toString(), targetServer.title, true, "access_sync")
            }
            return ChangeResult.Changed
        }
    }
    
    // True when the connected server's stored config hashes differently from its entry in the fresh list.
    fun hasEndpointChanged(prefs: PreferenceStore, fresh: List<ServerConfig>): Boolean {
        // Returns false whenever the comparison cannot be made: not connected, no stored title or
        // config, an unparseable config, or the title missing from the fresh list.
        if (!app.tunnel.VpnStateHolder.isConnected() || !prefs.isDesiredConnected()) return false
        
        val title = prefs.getLastServerTitle() ?: return false
        val configStr = prefs.getLastServerConfig() ?: return false
        val currentHash = runCatching {
            app.tunnel.XrayConfigBuilder.computeConfigHash(app.tunnel.XrayConfigBuilder.json.parseToJsonElement(configStr).jsonObject)
        }.getOrNull() ?: return false
        
        val freshServer = fresh.firstOrNull { it.title == title } ?: return false
        
        return currentHash != app.tunnel.XrayConfigBuilder.computeConfigHash(freshServer.config)
    }
    
    private fun bumpSyncVersion() {
        // The compare-and-set loop keeps concurrent bumps from different coroutines from losing an
        // increment.
        while (true) {
            val current = syncVersion.value
            if (syncVersion.compareAndSet(current, current + 1L)) break
        }
    }
    
    val isSyncRunning: Boolean
        get() = synchronized(lock) { syncJob?.isActive == true }
    
    @JvmStatic
    fun startSync(context: Context, reason: String, force: Boolean) {
        val appContext = context.applicationContext
        // Holding lock makes the active check and the launch one step, so two callers cannot start
        // two jobs; a forced call while a job runs only sets forceSync for that job to read.
        synchronized(lock) {
            if (force) {
                forceSync = true
            }
            
            if (syncJob?.isActive == true) return
            
            syncJob = scope.launch {
                var attempt = 0
                while (true) {
                    // Cancellation is rethrown so the job can stop; other exceptions become
                    // Failed, except HTTP 429, which ends the job without any retry.
                    val result = try {
                        performSync(appContext)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        if (e is ApiException && e.code == 429) {
                            DiagnosticLog.logEvent("access_sync", "reason" to reason, "attempt" to attempt, "outcome" to "rate_limited")
                            return@launch
                        }
                        ChangeResult.Failed
                    }
                    
                    // Read before clearing, so a force request made during this pass decides
                    // whether a Changed result retries.
                    val forcedAgain = forceSync
                    if (result == ChangeResult.Changed || result == ChangeResult.Blocked) {
                        forceSync = false
                    }
                    
                    DiagnosticLog.logEvent("access_sync", "reason" to reason, "attempt" to attempt, "outcome" to result.name)
                    
                    if (result == ChangeResult.Changed) {
                        bumpSyncVersion()
                    }
                    
                    // Failures retry; a change retries only if a sync was forced again meanwhile.
                    val shouldRetry = attempt < 3 && when (result) {
                        ChangeResult.Same -> false
                        ChangeResult.Changed -> forcedAgain
                        ChangeResult.Blocked -> false
                        ChangeResult.Failed -> true
                    }
                    
                    if (!shouldRetry) break
                    
                    // With attempt starting at 0 and retries allowed while it is below 3, the job
                    // makes at most four passes, attempts 0 to 3, each 75 seconds apart.
                    attempt++
                    delay(75_000L)
                }
            }
        }
    }
}
