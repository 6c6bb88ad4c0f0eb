// Stand-in for androidx.glance.appwidget.GlanceAppWidget, GlanceAppWidgetReceiver, updateAll and
// provideContent (Glance, not served by any registry here). An update composes the widget's content once
// for each bound widget id into a tree of Glance nodes, keeps that tree (lastContent) so that its text and
// click actions can be read, and hands AppWidgetManager.updateAppWidget the RemoteViews the content made.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.glance.AppWidgetId
import androidx.glance.Emittable
import androidx.glance.EmittableWithChildren
import androidx.glance.GlanceId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

abstract class GlanceAppWidget {
    /**
     * The content composed by the last update, per widget id, whichever object of this class made it
     * (as in Glance, an update through a new widget object updates the same widgets).
     */
    val lastContent: MutableMap<Int, RemoteViewsRoot> get() = shownContent.getOrPut(javaClass) { java.util.concurrent.ConcurrentHashMap() }

    /** How the content is sized (Glance's default is Single; the stand-in's, the reported size). */
    open val sizeMode: SizeMode get() = SizeMode.Exact

    abstract suspend fun provideGlance(context: Context, id: GlanceId)

    suspend fun update(context: Context, id: GlanceId) {
        val widgetId = (id as AppWidgetId).appWidgetId
        val session = GlanceSession(context.applicationContext, widgetId, this)
        try {
            withContext(session) { provideGlance(context, id) }
        } catch (done: ContentProvided) {
            // provideContent composed the content; the update is over.
        }
    }

    open fun onDelete(context: Context, glanceId: GlanceId) {}
}

/** Updates every widget id bound to a receiver whose widget is of this class. */
suspend fun GlanceAppWidget.updateAll(context: Context) {
    val manager = AppWidgetManager.getInstance(context)
    for (provider in glanceReceivers(context, javaClass)) {
        for (id in manager.getAppWidgetIds(provider)) {
            update(context, AppWidgetId(id))
        }
    }
}

private fun glanceReceivers(context: Context, widgetClass: Class<*>): List<ComponentName> {
    val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName)
    return context.packageManager.queryBroadcastReceivers(intent, 0).mapNotNull { info ->
        val name = info.activityInfo.name
        val receiver = runCatching { Class.forName(name).getDeclaredConstructor().newInstance() }.getOrNull()
        if (receiver is GlanceAppWidgetReceiver && receiver.glanceAppWidget.javaClass == widgetClass) {
            ComponentName(context.packageName, name)
        } else null
    }
}

/** Composes content for the widget being updated and shows it; never returns, as Glance's own. */
suspend fun GlanceAppWidget.provideContent(content: Any): Nothing {
    val session = coroutineContext[GlanceSession]
        ?: throw IllegalStateException("provideContent must be called from provideGlance")
    val context = session.context
    val manager = AppWidgetManager.getInstance(context)
    val root = RemoteViewsRoot(MAX_DEPTH)
    GlanceComposition.compose(root, content, context, session.widget.sizeMode.sizeFor(widgetSize(manager, session.widgetId)))
    session.widget.lastContent[session.widgetId] = root
    manager.updateAppWidget(session.widgetId, toRemoteViews(context, root))
    throw ContentProvided()
}

private const val MAX_DEPTH = 10

private val shownContent = java.util.concurrent.ConcurrentHashMap<Class<*>, MutableMap<Int, RemoteViewsRoot>>()

/** The widget's size in dp as the host reports it, packed as DpSize; 0 x 0 when it reports nothing. */
private fun widgetSize(manager: AppWidgetManager, widgetId: Int): Long {
    val options = manager.getAppWidgetOptions(widgetId)
    val width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0).toFloat()
    val height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0).toFloat()
    return l4.b_2.b(width, height)
}

/** The RemoteViews the content made: the first AndroidRemoteViews node, or an empty view. */
private fun toRemoteViews(context: Context, root: EmittableWithChildren): RemoteViews {
    fun first(node: Emittable): RemoteViews? = when (node) {
        is EmittableAndroidRemoteViews -> node.remoteViews
        is EmittableWithChildren -> node.children.firstNotNullOfOrNull { first(it) }
        else -> null
    }
    return first(root) ?: RemoteViews(context.packageName, android.R.layout.simple_list_item_1)
}

private class ContentProvided : CancellationException("content provided")

private class GlanceSession(val context: Context, val widgetId: Int, val widget: GlanceAppWidget) :
    AbstractCoroutineContextElement(GlanceSession) {
    companion object Key : CoroutineContext.Key<GlanceSession>
}

/** Updates its widget on APPWIDGET_UPDATE, as Glance's receiver does. */
abstract class GlanceAppWidgetReceiver : android.appwidget.AppWidgetProvider() {
    abstract val glanceAppWidget: GlanceAppWidget

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        runBlocking {
            for (id in appWidgetIds) glanceAppWidget.update(context, AppWidgetId(id))
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        for (id in appWidgetIds) glanceAppWidget.onDelete(context, AppWidgetId(id))
    }
}
