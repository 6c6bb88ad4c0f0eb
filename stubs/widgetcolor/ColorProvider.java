// Stand-in for androidx.glance.unit.ColorProvider (Glance) under the name widgetcolor.ColorProvider.
package widgetcolor;

public interface ColorProvider {
}
