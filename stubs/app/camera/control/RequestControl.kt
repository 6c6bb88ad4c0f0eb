// Stand-in for CameraX camera2-pipe-integration's request control (UseCaseCameraRequestControlImpl, not served by any
// registry here) under the names app/cooldown/CameraControlCoroutine.kt uses: EngineKind is the control (its graph
// context, the config of each type, submitConfig; defaultResult and mergeConfigs), RescuePin the config type (Type),
// Outcome one type's config (InfoBundle). The stand-in graph runs nothing: each 3A call completes at once.
package app.camera.control

import app.camera.params.RequestParameters
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class EngineKind(val graphContext: GraphContext) {
    val configs: MutableMap<RescuePin, Outcome> = mutableMapOf()

    /** The stand-in graph takes the config and completes at once. */
    fun submitConfig(config: Outcome, listener: Any?): Deferred<Unit> = CompletableDeferred(Unit)

    /** Stand-in for the camera graph holder: graph() gives the graph sessions are acquired from. */
    class GraphContext(private val graph: Graph = Graph()) {
        fun graph(): Graph = graph
    }

    /** Stand-in for androidx.camera.camera2.pipe.CameraGraph. */
    class Graph {
        fun acquireSession(): Session = Session()
    }

    /** Stand-in for CameraGraph.Session: unlockAsync = unlock3A. */
    class Session : AutoCloseable {
        fun unlockAsync(frameLimit: Long): Deferred<Any?> = CompletableDeferred(null)

        override fun close() {
        }
    }

    companion object {
        /** The result a step gives when no session can be acquired. */
        val defaultResult: Deferred<Any?> = CompletableDeferred(null)

        /** One config from the configs of all types: parameters and listeners in type order, modes joined. */
        fun mergeConfigs(configs: Map<RescuePin, Outcome>): Outcome {
            val parameters = RequestParameters(2)
            val listeners = mutableMapOf<Any, Any?>()
            val sessionModes = mutableSetOf<Any>()
            var operatingMode: Int? = null
            for (config in configs.values) {
                parameters.putAll(config.requiredParameters.parameters)
                listeners.putAll(config.listeners)
                sessionModes.addAll(config.sessionModes)
                operatingMode = config.operatingMode ?: operatingMode
            }
            return Outcome(parameters, listeners, sessionModes, operatingMode)
        }
    }
}

enum class RescuePin { DEFAULT }

class Outcome(
    val requiredParameters: RequestParameters = RequestParameters(2),
    val listeners: Map<Any, Any?> = emptyMap(),
    val sessionModes: Set<Any> = emptySet(),
    val operatingMode: Int? = null,
)
