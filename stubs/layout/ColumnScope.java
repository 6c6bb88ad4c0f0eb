// Stand-in for androidx.glance.layout.ColumnScope (Glance) under the name layout.ColumnScope. It is B2.h_2 under
// another name, so a Column's scope is both.
package layout;

public interface ColumnScope extends B2.h_2 {
}
