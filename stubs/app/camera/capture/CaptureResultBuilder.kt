// Stand-in for CameraX camera2-pipe's capture result builder, under the name app/camera/quirks uses.
package app.camera.capture

class CaptureResultBuilder
