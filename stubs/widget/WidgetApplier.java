// Stand-in for androidx.glance.Applier (Glance's applier of emittables, not served by any registry here) under the
// name widget.WidgetApplier: a composition that builds a Glance tree uses one.
package widget;

public interface WidgetApplier {
}
