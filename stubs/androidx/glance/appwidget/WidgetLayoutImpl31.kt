// Stand-in for androidx.glance.appwidget.WidgetLayoutImpl31 (Glance): the API 31+ dimension conversion.
package androidx.glance.appwidget

import androidx.glance.appwidget.proto.LayoutProto
import androidx.glance.unit.Dimension

object WidgetLayoutImpl31 {
    @JvmStatic
    fun toProto(dimension: Dimension): LayoutProto.DimensionType = when (dimension) {
        is Dimension.Dp -> LayoutProto.DimensionType.EXACT
        is Dimension.Wrap -> LayoutProto.DimensionType.WRAP
        is Dimension.Fill -> LayoutProto.DimensionType.FILL
        is Dimension.Expand -> LayoutProto.DimensionType.EXPAND
        else -> throw IllegalStateException("After resolution, no other type should be present")
    }
}
