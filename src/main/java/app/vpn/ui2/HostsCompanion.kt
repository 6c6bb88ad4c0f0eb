package app.vpn.ui2

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import app.vpn.ui.ScreenContent3

// Виджет на рабочем столе (Glance): состояние VPN из VpnWidgetController.stateFlowReader.

class HostsCompanion : GlanceAppWidget() {
    // The sizes the widget's layouts are made for; the host shows the one that fits.
    @Suppress("UNCHECKED_CAST")
    override val sizeMode = SizeMode.Responsive(WidgetUiKt.widgetSizes as Set<M1.h_2>)

    override suspend fun provideGlance(context: Context, id: GlanceId) = load(context)

    /**
     * Composes the widget for ctx. Kind 7 of ScreenContent3 collects
     * VpnWidgetController.stateFlowReader and draws the widget (defaultState until the first
     * publish), so every update shows the state published last. Never returns, as provideContent.
     */
    suspend fun load(ctx: Context): Nothing =
        provideContent(N0.e_2(-1158720640, ScreenContent3(7, ctx), true))
}
