package app.tunnel

/** Which host a connection goes to: one host, a list to try in order, or none. */
sealed interface HostSelection

class SingleHost(val host: String) : HostSelection

class HostList(val hosts: List<String>) : HostSelection

object NoHost : HostSelection
