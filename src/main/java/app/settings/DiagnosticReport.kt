package app.settings

import android.content.Context
import android.os.Build
import app.account.ApiBase
import app.account.ApiException
import app.cooldown.HostConfig
import app.cooldown.NetworkUtils
import app.info.AppInfo
import com.welvarel.vpn.ui.HomeActivity
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The support report: this install's diagnostic log with the app and device facts, sent to the
 * report URLs of the hosts config (`https://<api host>/api/report`). The server answers with the
 * report's code, which the support ticket quotes.
 */
object DiagnosticReport {
    /** The log sent is the newest part of the log files, at most this many bytes. */
    private const val MAX_LOG_BYTES = 512 * 1024

    private val client = OkHttpClient.Builder().callTimeout(60, TimeUnit.SECONDS).build()

    /** Sends the report and returns its code; every report URL is tried in turn. Runs off the main thread. */
    @JvmStatic
    fun upload(context: Context, activity: HomeActivity): String = upload(context, activity.getSession().getDeviceId())

    /** The same report for the device id given (the login screen has no HomeActivity). */
    @JvmStatic
    fun upload(context: Context, deviceId: String?): String {
        val body = JSONObject()
            .put("device_id", deviceId)
            .put("app_version", AppInfo.getVersionName(context))
            .put("sdk", Build.VERSION.SDK_INT)
            .put("model", Build.MODEL)
            .put("log", readLog())
            .toString()
            .toRequestBody("application/json".toMediaType())
        val builtin = arrayListOf<Any>(ApiBase.url("https://cabinet.shieldnetdata.example/cabinet") + "/api/report")
        var lastError: Exception? = null
        for (url in HostConfig.buildReportUrls(builtin)) {
            try {
                client.newCall(Request.Builder().url(url as String).post(body).build()).execute().use { response ->
                    val text = response.body?.string().orEmpty()
                    if (!response.isSuccessful) throw ApiException(response.code, "HTTP ${response.code}", null)
                    val code = JSONObject(text).optString("code")
                    if (code.isEmpty()) throw IOException("report_without_code")
                    return code
                }
            } catch (e: ApiException) {
                // The server refused the report itself; another host would refuse it too.
                if (e.code in 400..499) throw e
                lastError = e
            } catch (e: Exception) {
                lastError = e
            }
        }
        throw lastError ?: IOException("no_report_host")
    }

    /** The same upload under the name the phone's support dialog calls. */
    @JvmStatic
    fun reportUrls(context: Context, activity: HomeActivity): String = upload(context, activity)

    /** The text shown when no report code could be had. */
    @JvmStatic
    fun errorMessage(error: Throwable): String = when {
        error is ApiException && error.code == 429 -> "Слишком много отчётов. Попробуйте через несколько минут."
        error is ApiException -> "Сервер не принял отчёт (${error.code}). Попробуйте позже."
        else -> "Не удалось отправить отчёт: " + NetworkUtils.describeNetworkStatus(error.message, "нет связи с сервером")
    }

    private fun readLog(): String {
        @Suppress("UNCHECKED_CAST")
        val files = DiagnosticLog.INSTANCE.getLogFiles() as List<File>
        val text = StringBuilder()
        for (file in files) {
            runCatching { text.append(file.readText()) }
        }
        return if (text.length > MAX_LOG_BYTES) text.substring(text.length - MAX_LOG_BYTES) else text.toString()
    }
}
