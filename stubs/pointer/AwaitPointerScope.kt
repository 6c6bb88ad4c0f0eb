// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope (Compose UI, not served by any registry
// here) under the name pointer.AwaitPointerScope: awaitPointerEvent suspends until the next event of the pass.
package pointer

interface AwaitPointerScope {
    suspend fun awaitPointerEvent(pass: PointerPass): Any?
}
