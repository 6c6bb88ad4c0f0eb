package app.tunnel

/**
 * The nodes the automatic failover already tried on one network: triedAt maps a node to the
 * wall-clock time it was left; networkKey is the network the history belongs to.
 */
class ConfigHolder {
    var networkKey: String? = null

    val triedAt = HashMap<String, Long>()
}
