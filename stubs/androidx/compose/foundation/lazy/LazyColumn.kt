// Stand-in for androidx.compose.foundation.lazy (LazyColumn, LazyListScope, LazyItemScope, LazyListState) under the
// real names: LazyColumn emits a "LazyColumn" node and composes every item in order inside it (keyed by index or key);
// nothing is measured, so there is no windowing and the state does not scroll.
@file:JvmName("LazyColumnStandIn")

package androidx.compose.foundation.lazy

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import standin.compose.Emit

interface LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    )
}

/**
 * Keeps the two start values fixed; Compose's LazyListState updates them as the list scrolls.
 */
class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    val firstVisibleItemIndex: Int = firstVisibleItemIndex
    val firstVisibleItemScrollOffset: Int = firstVisibleItemScrollOffset
}

private object ItemScope : LazyItemScope

private class ListContent : LazyListScope {
    val keys = ArrayList<Any>()
    val contents = ArrayList<@Composable () -> Unit>()

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        keys.add(key ?: keys.size)
        contents.add { ItemScope.content() }
    }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    ) {
        for (i in 0 until count) {
            keys.add(key?.invoke(i) ?: keys.size)
            contents.add { ItemScope.itemContent(i) }
        }
    }
}

/**
 * The default state is a new LazyListState on every call, where Compose's default is
 * rememberLazyListState().
 */
@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = LazyListState(),
    contentPadding: PaddingValues = PaddingValues(),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior? = null,
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = null,
    content: LazyListScope.() -> Unit,
) {
    // Composes every item, not only those in view as Compose does.
    val list = ListContent().apply(content)
    val composer = currentComposer
    Emit.open(composer, "LazyColumn", modifier)
    for (i in list.contents.indices) {
        key(list.keys[i]) {
            list.contents[i]()
        }
    }
    Emit.close(composer)
}
