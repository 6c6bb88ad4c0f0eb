// Stand-in support: the root of a composition run by the stand-in composer F0.q_2 (what AndroidComposeView and the
// Recomposer are on a device). It composes content for a Context, recomposes the whole tree when a snapshot state is
// written, and exposes the recorded nodes: visible text, find a node by its text, click it, type into a field.
package standin.compose

import F0.q_2
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class ComposeRoot(val context: Context) {
    private val composer = q_2(this)
    private var content: Function2<Any?, Any?, Any?>? = null
    private val dirty = AtomicBoolean(false)
    private var composing = false
    private var disposed = false
    private val handler = Handler(Looper.getMainLooper())
    private val context0: CoroutineContext = MainLooperDispatcher() + LooperFrameClock()
    private val scope = CoroutineScope(SupervisorJob() + context0)

    /** Extra composition locals the host provides (keys are the stand-in locals, e.g. LocalContext). */
    val rootLocals = HashMap<Any?, Any?>()

    init {
        RootLocals.provide(this)
    }

    fun coroutineContext(): CoroutineContext = scope.coroutineContext

    fun scope(): CoroutineScope = scope

    fun post(action: Function0<*>) {
        handler.post { action.invoke() }
    }

    /** Sets the content and composes it. */
    fun setContent(content: Function2<Any?, Any?, Any?>) {
        this.content = content
        live.add(this)
        ensureObservers()
        recompose()
    }

    /** Runs the whole content again (the slot tree keeps remembered values). */
    fun recompose() {
        val c = content ?: return
        if (disposed) return
        dirty.set(false)
        composing = true
        try {
            composer.composeRoot(c, rootLocals)
        } finally {
            composing = false
        }
        composer.dispatchObservers()
    }

    /** Marks the tree for recomposition on the main looper. */
    fun invalidate() {
        if (composing || disposed) return
        if (dirty.compareAndSet(false, true)) {
            handler.post { recomposeIfDirty() }
        }
    }

    /** Recomposes now if a state write asked for it; returns whether it did. */
    fun recomposeIfDirty(): Boolean {
        Snapshot.sendApplyNotifications()
        if (!dirty.get()) return false
        recompose()
        return true
    }

    fun dispose() {
        disposed = true
        live.remove(this)
        composer.disposeAll()
        scope.cancel()
    }

    /** The emitted nodes, rebuilt from the slot tree. */
    fun tree(): UiNode {
        recomposeIfDirty()
        val root = UiNode(null)
        root.kind = "Root"
        q_2.collectNodes(composer.rootGroup(), root)
        return root
    }

    /** All text on screen, in order. */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        fun walk(n: UiNode) {
            n.text?.let { out.add(it) }
            n.fieldValue?.let { out.add(it) }
            n.children.forEach { walk(it) }
        }
        walk(tree())
        return out
    }

    fun dumpText(): String = texts().joinToString("\n")

    /** Indented dump of the node tree. */
    fun dumpTree(): String {
        val sb = StringBuilder()
        fun walk(n: UiNode, depth: Int) {
            sb.append("  ".repeat(depth)).append(n).append('\n')
            n.children.forEach { walk(it, depth + 1) }
        }
        walk(tree(), 0)
        return sb.toString()
    }

    /** The first node whose text equals (or else contains) the given text; else one whose description does. */
    fun findByText(text: String): UiNode? {
        val all = ArrayList<UiNode>()
        fun walk(n: UiNode) {
            all.add(n)
            n.children.forEach { walk(it) }
        }
        walk(tree())
        return all.firstOrNull { it.text == text } ?: all.firstOrNull { it.text?.contains(text) == true }
            ?: all.firstOrNull { n -> n.descriptions().any { it.contains(text) } }
    }

    /** Presses the control that shows the text: the node itself or its nearest clickable ancestor. */
    fun click(text: String) {
        var node = findByText(text) ?: throw AssertionError("no node with text \"$text\" in:\n" + dumpTree())
        while (node.clickable() == null) {
            node = node.parent ?: throw AssertionError("\"$text\" is not inside a clickable node:\n" + dumpTree())
        }
        node.clickable()!!.performClick()
        recomposeIfDirty()
    }

    /** Types into the n-th text field (0-based): calls its onValueChange with the new value. */
    fun type(index: Int, value: String) {
        field(index).onValueChange!!.invoke(value)
        recomposeIfDirty()
    }

    /** Presses the keyboard's done key in the n-th text field (0-based): runs its done action. */
    fun pressDone(index: Int) {
        (field(index).onImeAction ?: throw AssertionError("text field #$index has no done action")).invoke(w0.W_2())
        recomposeIfDirty()
    }

    /** The n-th text field (0-based) on screen. */
    private fun field(index: Int): UiNode {
        val fields = ArrayList<UiNode>()
        fun walk(n: UiNode) {
            if (n.onValueChange != null) fields.add(n)
            n.children.forEach { walk(it) }
        }
        walk(tree())
        return fields.getOrNull(index) ?: throw AssertionError("no text field #$index in:\n" + dumpTree())
    }

    companion object {
        private val live = CopyOnWriteArraySet<ComposeRoot>()
        private var writeObserver: ObserverHandle? = null
        private var applyObserver: ObserverHandle? = null

        @JvmStatic
        fun compose(context: Context, content: Function2<Any?, Any?, Any?>): ComposeRoot {
            val root = ComposeRoot(context)
            root.setContent(content)
            return root
        }

        @Synchronized
        private fun ensureObservers() {
            if (writeObserver == null) {
                writeObserver = Snapshot.registerGlobalWriteObserver { live.forEach { it.invalidate() } }
                applyObserver = Snapshot.registerApplyObserver { _, _ -> live.forEach { it.invalidate() } }
            }
        }
    }
}
