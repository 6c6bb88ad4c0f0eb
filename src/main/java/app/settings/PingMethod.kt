package app.settings

// How server latency is measured; PreferenceStore keeps the name under "ping_method", AUTO when
// none is stored.
enum class PingMethod { AUTO, ICMP, PROXY_HEAD }
