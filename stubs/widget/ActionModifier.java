// Stand-in for androidx.glance.action.ActionModifier (Glance) under the name widget.ActionModifier.
package widget;

public final class ActionModifier extends androidx.glance.action.ActionModifier implements WidgetModifier {
    public ActionModifier(WidgetAction action) {
        super(action);
    }
}
