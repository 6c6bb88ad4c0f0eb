// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker under the real name: keeps the samples it is
// given (addPosition, resetTracking) and the last move time; velocity is not computed here.
package androidx.compose.ui.input.pointer.util

import androidx.compose.ui.geometry.Offset

class VelocityTracker {
    private val samples = ArrayList<Pair<Long, Offset>>()

    var lastMoveEventTimeStamp: Long = 0L

    fun addPosition(timeMillis: Long, position: Offset) {
        samples.add(timeMillis to position)
    }

    fun resetTracking() {
        samples.clear()
    }
}
