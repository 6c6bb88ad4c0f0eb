package app.widgets

import androidx.compose.foundation.layout.d_2

/** A text held in a box of the given width and height (dp). SizedTextContent redraws it. */
fun SizedText(text: String, width: Float, height: Float, composer: F0.q_2, changed: Int) {
    val c = composer.a0(-1069434283)
    val modifier = d_2.d(d_2.l(R0.m_2.a, width), height)
    C0.t0_2.b(text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
    val scope = c.t()
    if (scope != null) {
        scope.d = app.vpn.ui.SizedTextContent(text, width, height, changed)
    }
}
