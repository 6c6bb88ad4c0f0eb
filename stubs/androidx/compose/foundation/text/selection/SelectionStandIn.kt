// Stand-in for the text-selection internals of androidx.compose.foundation.text.selection under the real names
// (Selection and its AnchorInfo, SelectionLayout, SelectableInfo, CrossStatus, BoundaryFunction): only the members
// the code calls. Nothing here selects text on its own; the layouts are handed in by the caller.
package androidx.compose.foundation.text.selection

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.ResolvedTextDirection

data class Selection(val start: AnchorInfo, val end: AnchorInfo, val handlesCrossed: Boolean = false) {
    data class AnchorInfo(val direction: ResolvedTextDirection, val offset: Int, val selectableId: Long)
}

enum class CrossStatus {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED,
}

interface SelectableInfo {
    val selectableId: Long
    val rawStartHandleOffset: Int
    val rawEndHandleOffset: Int
    val rawPreviousHandleOffset: Int
    val textLayoutResult: TextLayoutResult

    fun anchorForOffset(offset: Int): Selection.AnchorInfo =
        Selection.AnchorInfo(textLayoutResult.getBidiRunDirection(offset), offset, selectableId)
}

interface SelectionLayout {
    val crossStatus: CrossStatus
    val currentInfo: SelectableInfo
    val isStartHandle: Boolean
}

fun interface BoundaryFunction {
    fun getBoundary(info: SelectableInfo, offset: Int): TextRange
}
