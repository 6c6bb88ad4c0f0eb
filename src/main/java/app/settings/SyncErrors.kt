package app.settings

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// Short labels of sync failures for the diagnostics log.
object SyncErrors {
    fun label(e: Throwable): String = when (e) {
        is SocketTimeoutException -> "timeout"
        is UnknownHostException -> "dns"
        is IOException -> "io:" + e.javaClass.simpleName
        else -> e.javaClass.simpleName
    }
}
