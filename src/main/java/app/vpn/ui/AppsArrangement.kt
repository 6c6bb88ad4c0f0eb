package app.vpn.ui

import androidx.compose.runtime.MutableState

/**
 * The packages an apps offer lists, in the order the offer shows them: by app label (case ignored)
 * as the loaded apps list names them, a package it does not hold by its name; each package once.
 */
internal fun arrangePackages(apps: MutableState<List<AppEntry>>, packages: List<String>): List<String> {
    val labels = apps.value.associate { it.packageName to it.label }
    return packages.distinct().sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { labels[it] ?: it })
}
