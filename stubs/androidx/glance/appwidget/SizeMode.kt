// Stand-in for androidx.glance.appwidget.SizeMode (Glance, not served by any registry here): how a widget's
// content is sized. Exact (the stand-in's default) composes at the size the host reports; Responsive at the
// declared size the host would show for it: the largest that fits (the nearest to it), else the smallest.
package androidx.glance.appwidget

sealed interface SizeMode {
    /** The DpSize (packed, as M1.h_2 holds it) the content is composed at when the host reports [reported]. */
    fun sizeFor(reported: Long): Long

    object Exact : SizeMode {
        override fun sizeFor(reported: Long) = reported
    }

    class Responsive(val sizes: Set<M1.h_2>) : SizeMode {
        override fun sizeFor(reported: Long): Long {
            fun w(size: Long) = M1.h_2.b(size)
            fun h(size: Long) = M1.h_2.a(size)
            val declared = sizes.map { it.a }
            return declared.filter { w(it) <= w(reported) && h(it) <= h(reported) }
                .minByOrNull { (w(reported) - w(it)).let { d -> d * d } + (h(reported) - h(it)).let { d -> d * d } }
                ?: declared.minBy { w(it) * h(it) }
        }
    }
}
