package app.settings

// How server latency is measured; PreferenceStore keeps the name under "ping_method", AUTO when
// none is stored. RegionRulesContent shows the title and description of each on the ping
// settings row. ProbeRunner picks the probe by ordinal: 0 UDP or TCP, 2 ICMP, others TCP.
enum class PingMethod(@JvmField val title: String, @JvmField val description: String) {
    AUTO("Авто", "Способ замера выбирается сам"),
    PROXY_HEAD("Через ядро", "Замер задержки через ядро по настройкам сервера"),
    ICMP("ICMP", "Эхо-запрос до адреса сервера, без VPN-ядра"),
}
