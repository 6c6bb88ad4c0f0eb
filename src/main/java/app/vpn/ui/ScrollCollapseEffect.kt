package app.vpn.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

/**
 * Follows the routing list's scroll: the header collapses once the list has moved off its top
 * (past the first item, or the first item scrolled by more than 8 dp), and headerOffset follows
 * the first item's scroll, up to the header's height.
 */
suspend fun ScrollCollapseEffect(
    density: M1.c_2,
    listState: r0.r_2,
    collapsed: MutableState<Any?>,
    headerOffset: F0.h0_2,
    headerHeight: F0.h0_2,
) {
    val threshold = density.Q(8f)
    snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }.collect { (index, offset) ->
        collapsed.value = index > 0 || offset > threshold
        headerOffset.h(if (index > 0) headerHeight.f() else minOf(offset.toFloat(), headerHeight.f()))
    }
}
