// Stand-in for androidx.camera.camera2.pipe.UnsafeWrapper (CameraX camera2-pipe): gives the wrapped object of
// a type, if it has one.
package androidx.camera.camera2.pipe

import kotlin.reflect.KClass

interface UnsafeWrapper {
    fun <T : Any> unwrapAs(type: KClass<T>): T?
}
