package com.welvarel.vpn.auto

import kotlinx.serialization.Serializable

/**
 * What the service monitor (StallMonitor) keeps per network: the host it moved the service to and
 * until when, the stall count and time, the hosts found slow or disliked with their hold-until
 * times, and when a slow host may be retried.
 */
@Serializable
class YtNet(
    @JvmField val host: String? = null,
    @JvmField val until: Long = 0L,
    @JvmField val stallCount: Int = 0,
    @JvmField val lastStallAt: Long = 0L,
    @JvmField val slow: Map<String, Long> = emptyMap(),
    @JvmField val slowRetryAt: Long = 0L,
    @JvmField val dislike: Map<String, Long> = emptyMap(),
) {
    constructor() : this(null)

    companion object {
        // A set mask bit keeps net's value (1 host, 2 until, 4 stallCount, 8 lastStallAt,
        // 16 slow, 32 slowRetryAt, 64 dislike); a clear bit takes the argument.
        @JvmStatic
        fun copy(
            net: YtNet, host: String?, until: Long, stallCount: Int, lastStallAt: Long,
            slow: Map<String, Long>?, slowRetryAt: Long, dislike: Map<String, Long>?, mask: Int,
        ): YtNet = YtNet(
            if (mask and 1 != 0) net.host else host,
            if (mask and 2 != 0) net.until else until,
            if (mask and 4 != 0) net.stallCount else stallCount,
            if (mask and 8 != 0) net.lastStallAt else lastStallAt,
            if (mask and 16 != 0) net.slow else slow!!,
            if (mask and 32 != 0) net.slowRetryAt else slowRetryAt,
            if (mask and 64 != 0) net.dislike else dislike!!,
        )
    }
}
