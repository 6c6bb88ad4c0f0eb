// Stand-in for androidx.compose.ui.Alignment under the real name: the named alignments, recorded by name; nothing is
// placed.
package androidx.compose.ui

interface Alignment {
    interface Horizontal

    interface Vertical

    /**
     * Constants carry only a name and compute no position, unlike Compose, whose bias-based
     * alignments compute offsets.
     */
    private data class Named(val name: String) : Alignment, Horizontal, Vertical {
        override fun toString(): String = name
    }

    companion object {
        val TopStart: Alignment = Named("TopStart")
        val TopCenter: Alignment = Named("TopCenter")
        val Center: Alignment = Named("Center")
        val CenterStart: Alignment = Named("CenterStart")
        val BottomCenter: Alignment = Named("BottomCenter")
        val Top: Vertical = Named("Top")
        val CenterVertically: Vertical = Named("CenterVertically")
        val Bottom: Vertical = Named("Bottom")
        val Start: Horizontal = Named("Start")
        val CenterHorizontally: Horizontal = Named("CenterHorizontally")
        val End: Horizontal = Named("End")
    }
}
