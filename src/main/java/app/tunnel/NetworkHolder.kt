package app.tunnel

import android.net.Network
import java.util.concurrent.atomic.AtomicLong

/**
 * The LTE network the service is bound to (null when none) and the byte counters of tunneled and
 * bypass traffic in both directions.
 */
object NetworkHolder {
    @Volatile
    @JvmField
    var lteNetwork: Network? = null

    @JvmField
    val rxBytes = AtomicLong()

    @JvmField
    val txBytes = AtomicLong()

    @JvmField
    val bypassRxBytes = AtomicLong()

    @JvmField
    val bypassTxBytes = AtomicLong()
}
