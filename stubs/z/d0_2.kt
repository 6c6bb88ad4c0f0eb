// Stand-in for a CameraX camera-pipe class (not served by any registry here) under the R8 name z.d0_2, with what
// BackgroundTaskCoroutine's last branch reaches: l, the part whose E() it calls.
package z

class d0_2(@JvmField val l: Part) {
    fun interface Part {
        fun E()
    }
}
