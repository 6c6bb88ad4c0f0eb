package app.settings

/**
 * The package lists the apps offers (BlockedAppsScan, InstallerLookup) match against: apps blocked
 * without a VPN (blockedPackages, also under a variant suffix from packageAffixes) and apps kept
 * out of the VPN (filteredPackages). The first commit carries no list contents, so all three are
 * empty here and the scans find nothing until lists are supplied.
 */
object AppPackageFilter {
    @JvmField
    val blockedPackages: Set<String> = emptySet()

    @JvmField
    val packageAffixes: List<String> = emptyList()

    @JvmField
    val filteredPackages: Set<String> = emptySet()

    @JvmStatic
    fun isFiltered(packageName: String): Boolean = filteredPackages.contains(packageName)
}
