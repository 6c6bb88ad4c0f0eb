package app.settings

// How server latency is measured; PreferenceStore keeps the name under "ping_method", AUTO when
// none is stored. RegionRulesContent shows the title and description of each on the ping
// settings row.
enum class PingMethod(@JvmField val title: String, @JvmField val description: String) {
    AUTO("Авто", "Способ замера выбирается сам"),
    ICMP("ICMP", "Эхо-запрос до адреса сервера, без VPN-ядра"),
    PROXY_HEAD("Через ядро", "Замер задержки через ядро по настройкам сервера"),
}
