package appwidget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.vpn.ui2.HostsCompanion

// Base of WelvarelWidgetReceiver: the Glance receiver whose widget is HostsCompanion.

abstract class WidgetReceiverBase : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = HostsCompanion()
}
