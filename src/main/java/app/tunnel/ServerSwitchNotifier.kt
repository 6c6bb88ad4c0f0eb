/*
 * Turns two server names into Russian notification text and posts it, with rate limiting, on a
 * low-importance channel. countryNameFromCode pulls an ISO region out of a name. buildSwitchNotice
 * turns the two countries into a title and a body, adjusting word forms to fit. notifySwitch
 * decides between a full post, an update or a skip, and calls showSwitchNotification to post. The
 * three volatile fields keep that decision across calls, and @Synchronized makes each
 * read-check-write of them happen under one lock.
 */
package app.tunnel

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import app.settings.DiagnosticLog
import com.welvarel.vpn.R
import com.welvarel.vpn.ui.HomeActivity
import java.util.Locale

// Системное уведомление о смене сервера. Шлётся не на каждую смену: внутри
// кулдауна новое окно не показывается, а только обновляется то же
// уведомление (notify с тем же id заменяет предыдущее), и лишь если прошлое
// уведомление было меньше минуты назад и про сервер, с которого сейчас уходим.
internal object ServerSwitchNotifier {
    private const val CHANNEL_ID = "welvarel_server_switch"
    /**
     * A fixed id makes each post replace the previous switch notification instead of stacking.
     */
    private const val NOTIF_ID = 3

    /**
     * Elapsed-realtime time of the last successful full post; 0 means none yet, which turns the
     * cooldown check off.
     */
    @Volatile
    private var lastShownAt = 0L

    /**
     * Time of the last successful post, whether full or update; the one-minute update window
     * counts from it.
     */
    @Volatile
    private var lastNoticeAt = 0L

    /**
     * Target of the last successful post; an update is allowed only when the next switch leaves
     * this same server.
     */
    @Volatile
    private var lastNoticeTo: String? = null

    private val regionCodes by lazy { Locale.getISOCountries().toSet() }

    /**
     * Changes a feminine name ending in -а or -я to the accusative form. Examples: "Германия"
     * becomes "Германию" and "Канада" becomes "Канаду"; other endings are returned as they are.
     */
    fun declineCityName(name: String): String = when {
        name.endsWith("ия") -> name.dropLast(1) + "ю"
        name.endsWith("а") -> name.dropLast(1) + "у"
        name.endsWith("я") -> name.dropLast(1) + "ю"
        else -> name
    }

    fun countryNameFromCode(code: String?): String? {
        if (code == null) return null
        // Код страны — последний двухбуквенный сегмент имени сервера.
        val region = code
            .split('_', '-', '.')
            .lastOrNull { it.length == 2 && it.all(Char::isLetter) }
            ?.uppercase()
        // Принимаются только коды из ISO-словаря.
        if (region == null || region !in regionCodes) return null
        // The US gets a fixed short name instead of the locale's long display name.
        if (region == "US") return "США"
        val name = Locale.Builder().setRegion(region).build()
            .getDisplayCountry(Locale.forLanguageTag("ru"))
        // The name is rejected when it is blank or equals the code, which is what the display name
        // falls back to when there is no translation.
        return name.takeIf { it.isNotBlank() && !it.equals(region, ignoreCase = true) }
            ?.replaceFirstChar { it.uppercase() }
    }

    fun buildSwitchNotice(from: String?, to: String?): Text {
        val fromCountry = countryNameFromCode(from)
        val toCountry = countryNameFromCode(to)
        // The destination is named only when it is known and differs from the origin country.
        val title = if (toCountry != null && fromCountry != toCountry) {
            "Сервер сменён на " + declineCityName(toCountry)
        } else {
            "Сервер сменён"
        }
        val body = when {
            fromCountry == null || fromCountry == toCountry -> "Прежний сервер перестал отвечать"
            else -> {
                // Согласование глагола с названием страны: окончания -ы/-и и
                // аббревиатуры — множественное число, -а/-я — женский род.
                val inanimate = fromCountry.endsWith("ы") || fromCountry.endsWith("и")
                    || fromCountry.all { !it.isLetter() || it.isUpperCase() }
                // Examples: "Нидерланды" ends in -ы and "США" is all caps, so both give
                // "перестали"; "Франция" gives "перестала"; "Кипр" gives "перестал".
                val verb = when {
                    inanimate -> "перестали"
                    fromCountry.endsWith("а") || fromCountry.endsWith("я") -> "перестала"
                    else -> "перестал"
                }
                "$fromCountry $verb отвечать"
            }
        }
        return Text(title, body)
    }

    @Synchronized
    fun notifySwitch(context: Context, text: Text, from: String?, to: String?, cooldownMs: Long) {
        // A monotonic clock, so changes to the wall clock cannot shorten or stretch the cooldown.
        val now = SystemClock.elapsedRealtime()
        if (lastShownAt != 0L && now - lastShownAt < cooldownMs) {
            // Уже показали недавно — только обновляем текст, не новое окно/звук.
            val lastNotice = lastNoticeAt
            // The range 0 until 60_000 also rejects a negative difference, so an out-of-order
            // timestamp never counts as recent.
            val noticed = lastNotice != 0L && (now - lastNotice) in 0 until 60_000L
                && lastNoticeTo != null && lastNoticeTo == from
            if (!noticed) {
                DiagnosticLog.logEvent(
                    "server_switch_notice",
                    "action" to "skipped",
                    "reason" to "rate_limit",
                )
                return
            }
            val ok = showSwitchNotification(context, text)
            // lastShownAt stays unchanged, so the cooldown still runs from the last full post,
            // while updates can chain from one target to the next.
            if (ok) {
                lastNoticeAt = now
                lastNoticeTo = to
            }
            DiagnosticLog.logEvent("server_switch_notice", "action" to "updated", "ok" to ok, "from" to from, "to" to to)
            return
        }
        val ok = showSwitchNotification(context, text)
        if (ok) {
            lastShownAt = now
            lastNoticeAt = now
            lastNoticeTo = to
        }
        DiagnosticLog.logEvent("server_switch_notice", "action" to "shown", "ok" to ok, "from" to from, "to" to to)
    }

    // Возвращает true, если notify(...) выполнился без исключения.
    private fun showSwitchNotification(context: Context, text: Text): Boolean {
        val app = context.applicationContext
        // With no manager, the method returns false and nothing is posted or recorded.
        val manager = app.getSystemService(NotificationManager::class.java) ?: return false
        // Channel creation errors are ignored; creating a channel that already exists is accepted
        // by the platform.
        runCatching {
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    "Смена сервера",
                    NotificationManager.IMPORTANCE_LOW,
                ).apply { setShowBadge(false) },
            )
        }
        // FLAG_UPDATE_CURRENT refreshes any existing intent with the same request code instead of
        // making another one.
        val tap = PendingIntent.getActivity(
            app,
            23072,
            Intent(app, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // The collapsed view shows only the title, and the expanded view adds the body.
        // setOnlyAlertOnce keeps a replacement under the same id from alerting again.
        val notification = Notification.Builder(app, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_shield)
            .setColor(app.getColor(R.color.ic_launcher_background))
            .setContentTitle(app.getString(R.string.app_name))
            .setContentText(text.title)
            .setStyle(Notification.BigTextStyle().bigText(text.title + "\n" + text.body))
            .setContentIntent(tap)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setBadgeIconType(Notification.BADGE_ICON_NONE)
            .build()
        try {
            manager.notify(NOTIF_ID, notification)
            return true
        } catch (error: Throwable) {
            return false
        }
    }
}
