package app.probe

import android.content.Context
import com.welvarel.vpn.auto.AutoFiles
import com.welvarel.vpn.auto.JournalReports
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject
import java.io.File

/**
 * The auto-mode part of an app sync (AppSync). The probe reports waiting in auto/reports go out
 * merged in the "auto" block: each one is renamed to ".sending" for the request, deleted once the
 * server took it, and renamed back to ".json" after a failure.
 */
object AutoSyncHelper {

    /**
     * The "auto" block: the merged reports, the stored pool's version and revision and the network
     * type. An unreadable report is left out of the merge.
     */
    fun buildStatusJson(context: Context, reports: List<File>, netType: String): JSONObject {
        val parsed = ArrayList<JsonObject>()
        for (file in reports) {
            runCatching { AutoFiles.json.parseToJsonElement(file.readText()) as? JsonObject }.getOrNull()?.let { parsed.add(it) }
        }
        val status = JSONObject()
        if (parsed.isNotEmpty()) status.put("report", JSONObject(JournalReports.mergeReports(parsed).toString()))
        val pool = runCatching { AutoFiles.loadPool(context) }.getOrNull()
        if (pool != null) {
            status.put("pool_version", pool.version)
            status.put("pool_rev", pool.revision)
        }
        status.put("net", netType)
        return status
    }

    /** The quick route (the underlying network first) is taken only while auto mode is active. */
    fun useQuickRoute(context: Context): Boolean = runCatching { AutoFiles.loadPrefs(context).isActive() }.getOrDefault(false)

    fun markSending(reports: List<File>) {
        for (file in reports) file.renameTo(sending(file))
    }

    fun markSent(reports: List<File>) {
        for (file in reports) sending(file).delete()
    }

    fun markFailed(reports: List<File>) {
        for (file in reports) sending(file).renameTo(file)
    }

    private fun sending(file: File) = File(file.path + ".sending")

    /** Stores the legacy flag in the auto prefs; the other fields keep their values. */
    @JvmStatic
    fun setLegacyMode(context: Context, legacy: Boolean) {
        AutoFiles.savePrefs(context, AutoFiles.Prefs.copy(AutoFiles.loadPrefs(context), false, false, legacy, false, null, null, 59))
    }
}
