/*
 * Turns a modifier into a clickable one during composition: invoke takes the haptic feedback
 * object from the composer, chains it with onClick, and hands that click to Clicks.clickable.
 */
package screens

import androidx.compose.runtime.ComposerImpl
import app.vpn.ui.ChainedAction
import clickable.Clicks

/** The composed part of AppUtils.hapticClickable: a click that gives haptic feedback before onClick. */
class HapticClickFactory(
    @JvmField val label: String?,
    @JvmField val stateDescription: Boolean?,
    @JvmField val onClickLabel: String?,
    @JvmField val enabled: Boolean,
    @JvmField val role: Int,
    @JvmField val onClick: () -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        // This lookup runs on each composition, so the click uses the haptics object in scope
        // there.
        val haptics = (composer as ComposerImpl).k(q1.i0_2.l) as f1.a_2
        val click = ChainedAction(haptics, H5.a_2<Any?> { onClick() }, 0)
        return Clicks.clickable(modifier, enabled, onClickLabel, role, null, null, click, 0)
    }
}
