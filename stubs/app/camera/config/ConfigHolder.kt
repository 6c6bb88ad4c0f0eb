// Stand-in for CameraX camera2-pipe's camera config holder, under the name app/camera/quirks uses.
package app.camera.config

class ConfigHolder
