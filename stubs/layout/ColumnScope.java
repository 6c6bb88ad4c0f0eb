// Stand-in for androidx.glance.layout.ColumnScope (Glance) under the name layout.ColumnScope; B2.h_2 is the same
// scope under its other name.
package layout;

public interface ColumnScope {
}
