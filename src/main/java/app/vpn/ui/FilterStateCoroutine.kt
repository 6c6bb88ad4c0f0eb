/*
 * Unless the UI is hidden, sorts two state lists with comparators built from one
 * HomeActionHandler2, then sets disconnect to true after 80 ms.
 */
package app.vpn.ui

import kotlin.collections.sortedWith
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import com.welvarel.vpn.ui.HomeActivity

internal suspend fun filterStateCoroutine(
    visible: MutableState<Boolean>,
    activity: HomeActivity,
    consent: MutableState<List<Any>>,
    newDomains: MutableState<List<String>>,
    disconnect: MutableState<Boolean>
) {
    if (!visible.value) return
    val dnsPackets = HomeActionHandler2(activity, 3)
    // Both comparators share the same dnsPackets instance and differ only in their second
    // argument, 0 here and 1 below.
    consent.value = consent.value.sortedWith(ServerKeyComparator(dnsPackets, 0))
    newDomains.value = newDomains.value.sortedWith(ServerKeyComparator(dnsPackets, 1))
    delay(80L)
    // The flag is set only after both sorted lists have been written back.
    disconnect.value = true
}
