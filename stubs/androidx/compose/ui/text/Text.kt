// Stand-in for androidx.compose.ui.text (TextRange, TextLayoutResult) under the real names, with the members the
// code calls. No text is laid out here, so a TextLayoutResult is only ever handed in by the caller.
@file:JvmName("TextStandIn")

package androidx.compose.ui.text

import androidx.compose.ui.text.style.ResolvedTextDirection

data class TextRange(val start: Int, val end: Int) {
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val length: Int get() = max - min
    val collapsed: Boolean get() = start == end
}

interface TextLayoutResult {
    fun getLineForOffset(offset: Int): Int

    fun getLineEnd(lineIndex: Int, visibleEnd: Boolean = false): Int

    fun getWordBoundary(offset: Int): TextRange

    fun getBidiRunDirection(offset: Int): ResolvedTextDirection
}
