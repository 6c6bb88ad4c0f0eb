// Stand-in for CameraX camera2-pipe's provider holder (providerFuture), under the name app/camera/quirks uses.
package app.camera.provider

import java.util.concurrent.Future

class ProviderHolder(@JvmField val providerFuture: Future<*>)
