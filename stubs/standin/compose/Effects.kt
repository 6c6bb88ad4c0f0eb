// Stand-in support: the effect and state functions of the Compose runtime (LaunchedEffect, DisposableEffect,
// collectAsState, produceState, rememberCoroutineScope) written over the stand-in composer F0.q_2.
package standin.compose

import F0.l0_2
import F0.l_2
import F0.q_2
import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object Effects {
    private const val EFFECT_KEY = 1036442245
    private const val DISPOSABLE_KEY = -1371986847

    @JvmStatic
    fun launchedEffect(composer: q_2, keys: Array<Any?>, block: Any) {
        composer.Y(EFFECT_KEY)
        var changed = false
        for (key in keys) changed = changed or composer.g(key)
        val remembered = composer.L()
        if (changed || remembered === l_2.a) {
            composer.j0(LaunchedEffectImpl(composer.root, block))
        } else if (remembered is LaunchedEffectImpl) {
            // With unchanged keys this stub stores the new block on the remembered effect, unlike
            // Compose's LaunchedEffect, which keeps the block it was first remembered with; the
            // job already running is not restarted here either way.
            remembered.block = block
        }
        composer.p(false)
    }

    @JvmStatic
    fun disposableEffect(composer: q_2, keys: Array<Any?>, effect: Function1<Any?, Any?>) {
        composer.Y(DISPOSABLE_KEY)
        var changed = false
        for (key in keys) changed = changed or composer.g(key)
        val remembered = composer.L()
        if (changed || remembered === l_2.a) {
            composer.j0(DisposableEffectImpl(effect))
        }
        composer.p(false)
    }

    @JvmStatic
    fun collectAsState(composer: q_2, flow: StateFlow<*>): l0_2 {
        composer.Y(-1439883919)
        var state = composer.L()
        if (state === l_2.a) {
            state = l0_2(flow.value)
            composer.j0(state)
        }
        state as l0_2
        composer.p(false)
        launchedEffect(composer, arrayOf(flow), suspendBlock { flow.collect { state.value = it } })
        return state
    }

    @JvmStatic
    fun produceState(composer: q_2, initial: Any?, producer: Any): l0_2 {
        composer.Y(10454275)
        var state = composer.L()
        if (state === l_2.a) {
            state = l0_2(initial)
            composer.j0(state)
        }
        state as l0_2
        composer.p(false)
        @Suppress("UNCHECKED_CAST")
        val body = producer as suspend Any.() -> Unit
        launchedEffect(composer, arrayOf(Unit), suspendBlock { ProduceScope(state, this.coroutineContext).body() })
        return state
    }

    @JvmStatic
    fun compositionScope(composer: q_2, context: CoroutineContext): U5.B_2 =
        CompositionScope(composer.root.coroutineContext() + context)

    private fun suspendBlock(block: suspend CoroutineScope.() -> Unit): Any = block

    class LaunchedEffectImpl(private val root: ComposeRoot, var block: Any) : RememberObserver {
        private var job: Job? = null

        override fun onRemembered() {
            job?.cancel()
            @Suppress("UNCHECKED_CAST")
            val body = block as suspend CoroutineScope.() -> Unit
            job = root.scope().launch { U5.B_2.of(this).body() }
        }

        override fun onForgotten() {
            job?.cancel()
            job = null
        }

        override fun onAbandoned() {
            onForgotten()
        }
    }

    class DisposableEffectImpl(private val effect: Function1<Any?, Any?>) : RememberObserver {
        private var result: Any? = null

        override fun onRemembered() {
            result = effect.invoke(F0.I_2.INSTANCE)
        }

        override fun onForgotten() {
            (result as? F0.H_2)?.a()
            result = null
        }

        override fun onAbandoned() {}
    }

    /** ProduceStateScope: the produced state and the coroutine that feeds it. */
    class ProduceScope(private val state: l0_2, override val coroutineContext: CoroutineContext) :
        F0.c0_2 by state, U5.B_2

    class CompositionScope(parent: CoroutineContext) : U5.B_2, RememberObserver {
        /**
         * This stub uses a SupervisorJob, unlike Compose's rememberCoroutineScope, whose scope
         * gets a plain Job child of the composition's job, so here one failing child coroutine
         * does not cancel its siblings.
         */
        override val coroutineContext: CoroutineContext = parent + SupervisorJob(parent[Job])
        override fun onRemembered() {}
        override fun onForgotten() {
            coroutineContext.cancel()
        }
        override fun onAbandoned() = onForgotten()
    }
}
