// Stand-in for CameraX's capture request options (Camera2ImplConfig.Builder's option bundle) under the name
// app/cooldown/CameraControlCoroutine.kt uses: parameters keyed by request key, put with one option priority.
package app.camera.params

class RequestParameters(val priority: Int) {
    val parameters: MutableMap<Any, Any?> = mutableMapOf()

    fun putAll(values: Map<Any, Any?>) {
        parameters.putAll(values)
    }
}
