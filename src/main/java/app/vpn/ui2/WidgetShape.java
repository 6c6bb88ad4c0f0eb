/*
 * Widget layout shapes; StateContent treats Orb and Expanded specially, while Compact, Square and
 * Wide are all handled alike.
 */
package app.vpn.ui2;

public enum WidgetShape {
    Orb,
    Compact,
    Square,
    Wide,
    Expanded;

    public static final WidgetShapeCompanion Companion = new WidgetShapeCompanion();
}
