package app.vpn.ui2;

/**
 * WidgetShape's companion. showOpenHomeButton picks the shape from the widget size inline, so the
 * companion carries no members.
 */
public final class WidgetShapeCompanion {
}
