// Stand-in for CameraX camera-pipe's UseCaseCameraRequestControlImpl (androidx.camera.camera2.pipe.integration, not
// served by any registry here) under the R8 name v.z0_2, with what BackgroundTaskCoroutine's torch branch reaches:
// c = its use-case graph context, a() = that context's CameraGraph, d() = acquireSession (suspending), and the
// session's g() = setTorchOn; l = the completed result answered when no session can be had. No camera runs on this
// host, so the session answers l as well.
package v

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class z0_2(@JvmField val c: GraphContext) {
    class GraphContext(private val graph: Graph) {
        fun a(): Graph = graph
    }

    class Graph {
        suspend fun d(): Session = Session()
    }

    class Session : AutoCloseable {
        fun g(): Deferred<Any?> = l

        override fun close() {
        }
    }

    companion object {
        @JvmField
        val l: Deferred<Any?> = CompletableDeferred(null)
    }
}
