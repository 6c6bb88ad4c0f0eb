package app.vpn.ui

import android.content.Context
import app.probe.AutoPool
import app.probe.ServerSwitchMessages
import app.tunnel.ProxyController
import app.tunnel.ServerCache
import com.welvarel.vpn.auto.AutoFiles
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Авто-VPN: настройки авто-режима и кэш собранного авто-конфига.
 */
internal object AutoVpnManager {

    /**
     * Long.MIN_VALUE stamps make the first isActive and loadConfig calls reload, unless a real
     * stamp equals it.
     */
    @JvmField @Volatile var prefsStamp: Long = Long.MIN_VALUE
    @JvmField @Volatile var prefs: AutoFiles.Prefs = AutoFiles.Prefs()
    @Volatile private var configKey: Long = Long.MIN_VALUE
    @Volatile private var cachedConfig: AutoPool? = null

    /**
     * Авто включено, если включённая ветка пула даёт конфиг либо выставлен legacy-флаг.
     * Prefs перечитываются только при смене их stamp.
     */
    @JvmStatic
    fun isActive(ctx: Context): Boolean {
        val ps = AutoFiles.prefsStamp(ctx)
        if (ps != prefsStamp) {
            prefs = AutoFiles.loadPrefs(ctx)
            prefsStamp = ps
        }
        // With either pool branch on, the legacy flag still turns auto on when no config loads.
        // With both branches off, only legacy counts.
        return if (prefs.serverFlag || prefs.configPool) loadConfig(ctx) != null || prefs.legacy
        else prefs.legacy
    }

    /**
     * Активный авто-конфиг. Порядок:
     *  1) личный пул AutoFiles.loadPool, если включён serverFlag и пул есть;
     *  2) ServerCache.loadAutoServer, если включён configPool.
     * Ключ кэша складывается из stamps пула, prefs и авто-файла ServerCache.
     */
    @JvmStatic
    fun loadConfig(ctx: Context): AutoPool? {
        // A change to any single stamp changes the key. For example, stamps 2, 3 and 5 give 2*31 +
        // 3*17 + 5 = 118. Overflow wraps silently.
        val key = AutoFiles.poolStamp(ctx) * 31 +
            AutoFiles.prefsStamp(ctx) * 17 + ServerCache.getAutoFileStamp(ctx)
        if (key == configKey) return cachedConfig
        // Prefs are reread here rather than taken from the isActive cache.
        val p = AutoFiles.loadPrefs(ctx)
        if (p.serverFlag) {
            val own = AutoFiles.loadPool(ctx)
            // The own pool takes precedence. When it is missing, the server config is tried if
            // configPool is set.
            if (own != null) {
                cachedConfig = own
                configKey = key
                return own
            }
        }
        var pool: AutoPool? = null
        if (p.configPool) {
            val server = ServerCache.loadAutoServer(ctx)
            if (server != null) {
                val config = server.config
                // Тег балансировщика: "AUTO", иначе первый из routing.balancers; при сбое разбора — null
                val balancerTag = runCatching {
                    val root = Json.parseToJsonElement(config) as JsonObject
                    val balancers = (root["routing"] as? JsonObject)?.get("balancers") as? JsonArray
                    val tags = (balancers ?: emptyList()).mapNotNull {
                        ((it as? JsonObject)?.get("tag") as? JsonPrimitive)?.content
                    }
                    tags.firstOrNull { it == "AUTO" } ?: tags.firstOrNull()
                }.getOrNull()
                pool = AutoPool.Companion.parseConfig(config, balancerTag)
            }
        }
        // A null result is cached too, so it is not looked up again until a stamp changes.
        cachedConfig = pool
        configKey = key
        return pool
    }

    /** Сохранить prefs и уведомить сервис. */
    @JvmStatic
    fun savePrefs(ctx: Context, p: AutoFiles.Prefs) {
        AutoFiles.savePrefs(ctx, p)
        // The service is notified only after the prefs are written, so it reads the new values.
        ProxyController.sendAutoOp(ctx, "prefs")
    }

    /**
     * Тексты текущего авто-пула, если он получен с сервера; иначе (или при сбое) — дефолтные.
     */
    @JvmStatic
    fun getStatus(ctx: Context): ServerSwitchMessages = runCatching {
        // Pools not marked fromServer, and any exception, yield the default texts.
        loadConfig(ctx)?.takeIf { it.fromServer }?.texts
    }.getOrNull() ?: ServerSwitchMessages()
}
