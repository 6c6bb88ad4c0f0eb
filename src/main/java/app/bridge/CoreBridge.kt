/*
 * Adapts one untyped `target` object to several roles. Each method casts `target` to the type it
 * needs, so the constructor used decides which methods can run without a ClassCastException. The
 * menu overrides share one handler and use the menu as the post token, so `a` schedules work and
 * `c` cancels it. The management callbacks finish a suspended call by resuming the continuation
 * held in `target`, and other methods log, save and stop through the VPN service. The companion
 * object sends balancer TTL and stall controls to either the Rust native core or libXray, and
 * records an unsupported API in a flag so later calls skip it.
 */
package app.bridge

import android.os.SystemClock
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk
import app.tunnel.StopVpnLambda
import app.tunnel.VpnStateHolder
import com.welvarel.vpn.tunnel.AutoController
import com.welvarel.vpn.tunnel.WelvarelVpnService
import com.welvarel.vpn.tunnel.TunnelController
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.IOException
import java.io.InterruptedIOException
import java.net.InetAddress

/**
 * Implements four interfaces on one object, but each override assumes a different concrete
 * `target`, so only the overrides matching what `target` holds are usable.
 */
class CoreBridge : l.e0_2, k.n_2, l.m_2, m6.n_2 {

    /**
     * Exposed as a plain public field to Java callers; it has no fixed type and every member casts
     * it on use.
     */
    @JvmField
    var target: Any? = null

    constructor() { }

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * Codes 14, 15, 19 and 20 each pick a specific value, and any other code falls back to
     * `g0.r_2(null)`.
     */
    constructor(type: Int) {
        when (type) {
            14 -> target = s.b_2.a(SmallDisplaySizeQuirk::class.java)
            15 -> target = s.b_2.a(ExtraCroppingQuirk::class.java)
            19 -> target = F0.c_2.u(false)
            20 -> target = u5.w_2.W
            else -> target = g0.r_2(null)
        }
    }

    /**
     * Finds `menu` in `popup.d0` by identity and posts a runnable for it and the following entry,
     * due 200 ms from now.
     */
    override fun a(menu: k.i, item: k.j_2) {
        val popup = this.target as k.f_2
        val handler = popup.b0
        // The null token clears every pending callback and message on this handler, not only the
        // ones for this menu.
        handler.removeCallbacksAndMessages(null)
        val menus = popup.d0
        var index = -1
        run {
            var i = 0
            val menuCount = menus.size
            while (i < menuCount) {
                val info = menus[i] as k.e_2
                if (menu === info.b) {
                    index = i
                    break
                }
                i++
            }
        }
        // A menu missing from the list posts nothing, although the handler was already cleared
        // above.
        if (index == -1) return

        // The last entry has no successor. With three entries and a match at index 2, index + 1 =
        // 3 is out of range, so `nextInfo` is null.
        val nextInfo: k.e_2? =
            if (index + 1 < menus.size) menus[index + 1] as k.e_2 else null

        val delayedRunnable = f2.z_2(this, nextInfo, item, menu)
        // `postAtTime` measures against the uptime clock, so the deadline must be built from
        // `SystemClock.uptimeMillis` and not from wall time.
        val delay = (SystemClock.uptimeMillis() + 200L)
        // The menu is the token, which lets `c` remove just this post by the same token.
        handler.postAtTime(delayedRunnable, menu, delay)
    }

    /**
     * Forwards the close to the presenter's `a0` callback when it is set, and does nothing further
     * when it is null.
     */
    override fun b(menu: k.i, closing: Boolean) {
        if (menu is k.s_2) {
            menu.v.j().c(false)
        }
        val callback = (target as l.j_2).a0
        callback?.b(menu, closing)
    }

    /**
     * Removes only posts made with this menu as token, leaving other work on the handler
     * untouched.
     */
    override fun c(menu: k.i, item: k.j_2) {
        val popup = target as k.f_2
        popup.b0.removeCallbacksAndMessages(menu)
    }

    /**
     * The presenter's own `Y` menu always yields false. Any other menu must be a `k.s_2` or the
     * cast below throws, and a missing `a0` also gives false.
     */
    override fun d(menu: k.i): Boolean {
        val presenter = target as l.j_2
        if (menu === presenter.Y) {
            return false
        }
        (menu as k.s_2).w.javaClass
        presenter.javaClass
        return presenter.a0?.d(menu) ?: false
    }

    @Suppress("unused")
    suspend fun awaitPending() {
        // Always fails before reaching the state check.
        throw NullPointerException()
        val state = this.target as T5.d_2
        if (!state.a(z.K1_2.PENDING, z.K1_2.CREATING)) {
            throw NullPointerException()
        }
    }

    /**
     * Requires `target` to be the VPN service and logs the pairs under the event name "auto".
     */
    fun applyAutoFields(vararg fields: Pair<String, Any?>) {
        val vpnService = this.target as WelvarelVpnService
        vpnService.logEvent("auto", *fields)
    }

    /**
     * Same as `applyAutoFields`, but under the event name "core".
     */
    fun applyCoreFields(vararg fields: Pair<String, Any?>) {
        val vpnService = this.target as WelvarelVpnService
        vpnService.logEvent("core", *fields)
    }

    /**
     * `NumberKeyListener` and `s2.e_2` instances are returned unchanged, null stays null, and any
     * other listener is wrapped in a new `s2.e_2`. The casts below require `target` to be a
     * `j0.z0_2` whose `X` is a `g3.c_2`.
     */
    fun wrapDigitsKeyListener(listener: KeyListener?): KeyListener? {
        if (listener is NumberKeyListener) {
            return listener
        }
        ((this.target as j0.z0_2).X as g3.c_2).javaClass
        if (listener is s2.e_2) return listener
        if (listener == null) return null
        if (listener is NumberKeyListener) return listener
        return s2.e_2(listener)
    }

    @Suppress("UNCHECKED_CAST")
    fun onManagementFailure(call: m6.e_2, e: IOException) {
        // An `InterruptedIOException`, the parent of socket timeouts, becomes
        // `management_timeout`, and every other failure becomes `management_network_failure`.
        val errorCode = if (e is InterruptedIOException) "management_timeout" else "management_network_failure"
        val continuation = this.target as CancellableContinuation<m6.I_2>
        // Only an active continuation is resumed, so a call that was already cancelled or
        // completed is left as it is.
        if (continuation.isActive) {
            continuation.resumeWith(Result.failure(IOException(errorCode)))
        }
    }

    /**
     * Reads the whole body into memory, builds a new response whose body is made from those bytes,
     * and resumes the continuation with it.
     */
    @Suppress("UNCHECKED_CAST")
    fun onManagementResponse(call: m6.e_2, response: m6.I_2) {
        val continuation = this.target as CancellableContinuation<m6.I_2>
        try {
            // `use` closes the original response on every path, including the IOExceptions thrown
            // inside the block.
            val newResponse = response.use {
                val responseBody = it.c0 ?: throw IOException("management_empty_response")
                val source = responseBody.g() ?: throw IOException("management_empty_response")
                // Bodies larger than 8 MiB are rejected.
                if (source.r(8 * 1024 * 1024 + 1L)) {
                    throw IOException("management_response_size")
                }
                val buffer = source.e()
                val bytes = buffer.k(buffer.X)
                val builder = it.g()
                val mediaType = responseBody.d()
                val copy = z6.g_2()
                copy.y(bytes, bytes.size)
                // The new body keeps the original media type and declares the byte count as its
                // length.
                builder.g = m6.J_2(mediaType, bytes.size.toLong(), copy, 0)
                builder.a()
            }
            // The cancellation handler is empty because the original response was already closed
            // by `use`.
            continuation.resume(newResponse) { }
        } catch (e: Exception) {
            // Every failure, including the empty-body and size errors, is reported under a generic
            // code that replaces the specific message. Interrupted reads still map to
            // `management_timeout`.
            val errorCode = if (e is InterruptedIOException) "management_timeout" else "management_response_failure"
            if (continuation.isActive) {
                continuation.resumeWith(Result.failure(IOException(errorCode)))
            }
        }
    }

    /**
     * Merges each item in `config.X` with the state cached by id in the `target` map. A hit
     * supplies the cached `a` and `c` and a position converted by `calculator.F`, while a miss
     * uses the item's own `b` and `d` with down set to false.
     */
    fun buildEntries(config: g3.c_2, calculator: q1.t_2): A0.V_2 {
        val items = config.X as ArrayList<*>
        val newMap = g0.r_2(items.size)
        for (i in 0 until items.size) {
            val item = items[i] as j1.t_2
            val id = item.a
            val sparseMap = this.target as g0.r_2
            val idx = h0.a_2.b(sparseMap.X, sparseMap.Z, id)
            val cached = if (idx >= 0) {
                val obj = sparseMap.Y[idx]
                // A slot holding the `g0.s_2.a` object counts as having no cached value, the same
                // as a miss.
                if (obj === g0.s_2.a) null else obj
            } else null

            val cachedState = cached as j1.r_2?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (cachedState == null) {
                previousUptime = item.b
                previousPosition = item.d
                previousDown = false
            } else {
                previousPosition = calculator.F(cachedState.b)
                previousUptime = cachedState.a
                previousDown = cachedState.c
            }
            val entry = j1.q_2(item.a, item.b, item.d,
                item.e, item.f_3, previousUptime, previousPosition, previousDown,
                item.g, item.i, item.j, item.k)
            newMap.b(item.a, entry)
            // Items with `e` set are cached for the next call and all others are evicted, so the
            // cache keeps only ids whose latest item had `e` true.
            if (item.e) {
                sparseMap.b(item.a, j1.r_2(item.b, item.c, item.e))
            } else {
                sparseMap.c(item.a)
            }
        }
        return A0.V_2(newMap, config)
    }

    /**
     * Publishes the auto UI as JSON, or null when it is absent or inactive, to the shared degraded
     * state. It then launches the stop coroutine, so the state is already written before stopping
     * starts.
     */
    fun saveAutoState() {
        val vpnService = this.target as WelvarelVpnService
        val activeUi: AutoController.Ui? = vpnService.getMetrics().autoUi

        var payload: String? = null
        if (activeUi != null && activeUi.active) {
            payload = TunnelController.jsonCodec.encodeToString(AutoController.Ui.serializer(), activeUi)
        }

        val stateHolder = VpnStateHolder.degradedState
        stateHolder.value = payload

        val vpnServiceInner = this.target as WelvarelVpnService
        vpnServiceInner.serviceScope.launch(block = StopVpnLambda(vpnServiceInner, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The atomic swap stores CREATED before the check, so even a failed call leaves the state at
     * CREATED. A second call finds CREATED rather than CREATING and throws.
     */
    fun markCreated() {
        val state = this.target as T5.d_2
        if (T5.d_2.b.getAndSet(state, z.K1_2.CREATED) !== z.K1_2.CREATING) {
            throw NullPointerException()
        }
    }

    /**
     * Ignores `hostname` and returns the same list from `target` for every name.
     */
    @Suppress("UNCHECKED_CAST")
    override fun lookup(hostname: String): List<InetAddress> {
        return this.target as List<InetAddress>
    }

    /**
     * Does nothing if the flag already matches. On a change it unregisters the current callback,
     * stores the flag, and on activation passes the registry's current state to `s2.i.a` along
     * with `watcher.W`.
     */
    fun setActive(active: Boolean) {
        val watcher = ((this.target as j0.z0_2).X as g3.c_2).Y as s2.i
        if (watcher.Y != active) {
            if (watcher.X != null) {
                val registry = q2.i.a()
                val currentCallback = watcher.X
                registry.javaClass
                u5.z_2.z(currentCallback, "initCallback cannot be null")
                val lock = registry.a
                // The lock is taken before the `try` and released in `finally`, so a failing
                // removal still unlocks it.
                lock.writeLock().lock()
                try {
                    registry.b.remove(currentCallback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.Y = active
            if (active) {
                val loadState = q2.i.a().c()
                s2.i.a(watcher.W, loadState)
            }
        }
    }

    companion object {
        @JvmStatic
        fun overrideBalancerTtl(ttl: Int, balancer: String, tag: String): Boolean {
            if (tag.length == 0 || ttl <= 0) {
                return if (app.tunnel.EngineController.isRustEngine()) {
                    app.tunnel.CoreController.overrideBalancer(balancer, tag)
                } else {
                    app.tunnel.XrayBridge.overrideBalancer(balancer, tag)
                }
            }
            if (app.tunnel.EngineController.isRustEngine()) {
                val handleVal = app.tunnel.CoreController.handle
                // A handle of 0 means no running core, so false is returned without trying
                // anything.
                if (handleVal == 0L) return false
                // `isReady` acts here as the mark that the native TTL call is missing. Once it is
                // set, calls go straight to the plain override.
                if (!app.tunnel.CoreController.isReady) {
                    try {
                        return com.welvarel.core.SmCore.INSTANCE.nativeBalancerOverrideTtl(handleVal, balancer, tag, ttl)
                    } catch (e: UnsatisfiedLinkError) {
                        app.tunnel.CoreController.isReady = true
                        android.util.Log.w("SmCore", "override ttl unsupported, fallback")
                    } catch (e: Exception) {
                        android.util.Log.w("SmCore", "override ttl " + balancer + ": " + e.message)
                        return false
                    }
                }
                return app.tunnel.CoreController.overrideBalancer(balancer, tag)
            } else {
                if (app.tunnel.XrayBridge.balancerOverrideDisabled) return false
                // `routeDisabled` is set after a LinkageError below, and from then on requests use
                // the plain override.
                if (app.tunnel.XrayBridge.routeDisabled || tag.length == 0 || ttl <= 0) {
                    return app.tunnel.XrayBridge.overrideBalancer(balancer, tag)
                }
                try {
                    val ttlLong = ttl.toLong()
                    val response: String? = libXray.LibXray.setBalancerOverrideTtl(balancer, tag, ttlLong)
                    // A non-empty response string is treated as an error, while null or empty
                    // counts as success.
                    if (response != null) {
                        if (response.length != 0) {
                            return false
                        }
                    }
                } catch (e: LinkageError) {
                    app.tunnel.XrayBridge.routeDisabled = true
                    return app.tunnel.XrayBridge.overrideBalancer(balancer, tag)
                } catch (e: Exception) {
                    return false
                }
                return true
            }
        }

        @JvmStatic
        fun setStallConfig(json: String): Boolean {
            if (app.tunnel.EngineController.isRustEngine()) {
                val handleVal = app.tunnel.CoreController.handle
                if (handleVal == 0L) return false
                if (app.tunnel.CoreController.isStopping) return false
                return try {
                    com.welvarel.core.SmCore.INSTANCE.nativeStallConfig(handleVal, json)
                } catch (e: UnsatisfiedLinkError) {
                    app.tunnel.CoreController.isStopping = true
                    android.util.Log.w("SmCore", "stall api unsupported")
                    false
                } catch (e: Exception) {
                    android.util.Log.w("SmCore", "stall config: " + e.message)
                    false
                }
            } else {
                if (app.tunnel.XrayBridge.dnsDisabled) return false
                try {
                    val configResponse: String? = libXray.LibXray.stallConfig(json)
                    if (configResponse != null && configResponse.length != 0) {
                        return false
                    }
                    return true
                } catch (e: LinkageError) {
                    app.tunnel.XrayBridge.dnsDisabled = true
                    return false
                } catch (e: Exception) {
                    return false
                }
            }
        }

        @JvmStatic
        fun resetStall() {
            if (app.tunnel.EngineController.isRustEngine()) {
                val handleVal = app.tunnel.CoreController.handle
                if (handleVal == 0L) return
                if (app.tunnel.CoreController.isStopping) return
                try {
                    com.welvarel.core.SmCore.INSTANCE.nativeStallReset(handleVal)
                } catch (e: UnsatisfiedLinkError) {
                    app.tunnel.CoreController.isStopping = true
                } catch (e: Exception) {
                }
            } else {
                if (app.tunnel.XrayBridge.dnsDisabled) return
                try {
                    libXray.LibXray.stallReset()
                } catch (e: LinkageError) {
                    app.tunnel.XrayBridge.dnsDisabled = true
                } catch (e: Exception) {
                }
            }
        }

        @JvmStatic
        fun resetStallTag(tag: String) {
            if (app.tunnel.EngineController.isRustEngine()) {
                val handleVal = app.tunnel.CoreController.handle
                if (handleVal == 0L) return
                if (app.tunnel.CoreController.isStarting) return
                if (tag.length == 0) return
                try {
                    com.welvarel.core.SmCore.INSTANCE.nativeStallResetTag(handleVal, tag)
                } catch (e: UnsatisfiedLinkError) {
                    app.tunnel.CoreController.isStarting = true
                } catch (e: Exception) {
                }
            } else {
                if (app.tunnel.XrayBridge.tlsDisabled) return
                if (tag.length == 0) return
                try {
                    libXray.LibXray.stallResetTag(tag)
                } catch (e: LinkageError) {
                    app.tunnel.XrayBridge.tlsDisabled = true
                } catch (e: Exception) {
                }
            }
        }
    }
}
