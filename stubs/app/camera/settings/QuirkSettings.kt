// Stand-in for CameraX's quirk settings (androidx.camera.core.impl.QuirkSettings and QuirkSettingsHolder) and the
// camera quirk list (Quirks), under the names app/camera/quirks uses.
package app.camera.settings

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

/** Whether a quirk is on: by default the device check decides. */
class QuirkPolicy {
    fun isQuirkEnabled(quirkClass: Class<*>, isDeviceAffected: Boolean): Boolean = isDeviceAffected
}

class QuirkSettingsStore {
    val observable = Observable()

    class Observable {
        fun fetchData(): Future<Any> = CompletableFuture.completedFuture(QuirkPolicy())
    }

    companion object {
        @JvmField val instance = QuirkSettingsStore()
    }
}

class QuirkList(private val quirks: List<Any>) {
    fun contains(quirkClass: Class<*>): Boolean = quirks.any { quirkClass.isInstance(it) }

    companion object {
        @JvmStatic
        fun describe(list: QuirkList): String = list.quirks.joinToString(" | ") { it.javaClass.simpleName }
    }
}
