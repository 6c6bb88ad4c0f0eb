/*
 * Loops forever, waking once a minute after an initial one-minute wait. While the preference store
 * says the tunnel should be up, it sends two timed account notices through notifyAccountWork. Both
 * timers live in service fields as elapsed-realtime stamps, where zero means none yet, and LTE
 * mode shortens both intervals.
 */
package app.tunnel

import android.os.SystemClock
import app.settings.PreferenceStore
import app.settings.AccessState
import app.settings.notifyAccountWork
import com.welvarel.vpn.tunnel.WelvarelVpnService
import kotlinx.coroutines.delay
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Раз в минуту, пока туннель должен быть поднят: пересогласование
 * (раз в час или раз в шесть часов) и проверка истечения подписки.
 */
class SubscriptionWatchdog(private val service: WelvarelVpnService) {

    /**
     * Never returns normally; it ends only when the calling coroutine is cancelled, which delay
     * reports by throwing.
     */
    suspend fun run(): Nothing {
        delay(60000L)
        while (true) {
            val prefs = PreferenceStore(service)
            if (prefs.isDesiredConnected()) {
                val interval =
                    if (service.isLteMode()) 3600000L
                    else 21600000L
                val now = SystemClock.elapsedRealtime()
                // Example: in LTE mode with lastReconnectAt at 1,000 and now at 3,601,000, the gap
                // equals the one-hour interval, so the stamp is updated and the notice is sent.
                if (service.lastReconnectAt == 0L || now - service.lastReconnectAt >= interval) {
                    service.lastReconnectAt = now
                    notifyAccountWork(service, "hourly", "tick", interval)
                }
            }
            if (prefs.isDesiredConnected()) {
                // без активной подписки, при бане/триале или после даты
                // окончания — проверка истечения; иначе таймер сбрасывается
                val subscription = prefs.getSubscription()
                val now0 = Instant.now()
                var checkExpiry = true
                if (subscription != null && subscription.isActive) {
                    val reason = subscription.restriction?.reason
                    // The abuse_limit test must come before abuse_, since every such reason also
                    // starts with abuse_; any other non-null reason counts as Trial.
                    val restriction = when {
                        reason == null -> AccessState.None
                        reason.startsWith("abuse_limit") -> AccessState.Limit
                        reason.startsWith("abuse_") -> AccessState.Ban
                        else -> AccessState.Trial
                    }
                    if (restriction == AccessState.None ||
                        restriction == AccessState.Limit
                    ) {
                        val endDate = subscription.endDate
                        // An ISO instant with offset is tried first, then a date-time without
                        // offset read as UTC; a missing or unparseable date gives null, which
                        // counts as not expired.
                        val instant = endDate?.let {
                            runCatching { Instant.parse(it) }.getOrNull()
                                ?: runCatching {
                                    LocalDateTime.parse(it).toInstant(ZoneOffset.UTC)
                                }.getOrNull()
                        }
                        if (instant == null || now0.isBefore(instant)) {
                            service.connectStartedAt = 0L
                            checkExpiry = false
                        }
                    }
                }
                if (checkExpiry) {
                    val expiryNow = SystemClock.elapsedRealtime()
                    val expiryInterval =
                        if (service.isLteMode()) 300000L
                        else 1800000L
                    // Outside LTE, a zero stamp fires at once, then again every 1,800,000 ms while
                    // the check stays needed.
                    if (service.connectStartedAt == 0L ||
                        expiryNow - service.connectStartedAt >= expiryInterval
                    ) {
                        service.connectStartedAt = expiryNow
                        notifyAccountWork(service, "expiry_check", "subscription_expiry", 0L)
                    }
                }
            } else {
                // Only the expiry stamp is cleared here; lastReconnectAt keeps its value.
                service.connectStartedAt = 0L
            }
            delay(60000L)
        }
    }
}
