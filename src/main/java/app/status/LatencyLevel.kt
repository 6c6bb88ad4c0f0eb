package app.status

/** How a server's measured ping reads in the list: up to 100 ms good, up to 300 ms fair, slower beyond. */
enum class LatencyLevel {
    GOOD,
    FAIR,
    SLOW,
}
