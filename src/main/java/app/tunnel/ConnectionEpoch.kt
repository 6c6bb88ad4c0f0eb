package app.tunnel

import java.util.concurrent.Executors

/**
 * Orders connect and stop requests: epoch counts them (changed under lock together with the
 * action it guards), cancelled marks the service as going away, and submit runs a task on one
 * background thread in order.
 */
class ConnectionEpoch {
    @JvmField
    val lock = Any()

    @JvmField
    @Volatile
    var epoch: Long = 0L

    @JvmField
    @Volatile
    var cancelled: Boolean = false

    private val executor = Executors.newSingleThreadExecutor { r ->
        Thread(r, "sm-epoch").apply { isDaemon = true }
    }

    fun submit(task: Runnable) {
        executor.execute(task)
    }
}
