// Stand-in for androidx.compose.ui.draganddrop.DragAndDropNode under the real name: a modifier node with its size;
// nothing is dragged here.
package androidx.compose.ui.draganddrop

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

open class DragAndDropNode : Modifier.Node() {
    var size: IntSize = IntSize(0, 0)
}
