package app.tunnel

/**
 * One node's result in a probe round. [suspect] marks a node that answered without a full pass;
 * [latencyMs] is null when the probe measured nothing.
 */
data class NodeVerdict(
    @JvmField val passed: Boolean,
    @JvmField val latencyMs: Long?,
    @JvmField val suspect: Boolean,
    @JvmField val smP: String?,
)
