package app.settings

// Which traffic goes through the VPN: all of it, or only what the manual rules select
// (PreferenceStore keeps "full" / "selective").
enum class RoutingMode { Full, Selective }
