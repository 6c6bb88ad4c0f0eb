// Stand-in for androidx.glance.action.Action (Glance) under the name widget.WidgetAction.
package widget;

public interface WidgetAction extends androidx.glance.action.Action {
}
