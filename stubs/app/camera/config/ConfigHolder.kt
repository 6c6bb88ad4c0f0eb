// Stand-in for CameraX camera2-pipe's camera config holder, under the name app/camera/quirks uses; execute runs a
// use case's step on the stand-in camera, which runs nothing: each step succeeds at once with no value.
package app.camera.config

class ConfigHolder {
    suspend fun execute(input: Any?): Result<Any?> = Result.success(null)
}
