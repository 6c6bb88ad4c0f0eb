// Stand-in (inert): p0.L_2 is the FlowRow scope of Compose foundation.layout; the app's FlowRow content (HomeDelayedRefresh)
// holds it under its readable name layout.ColumnScopeLike. Nothing is measured or drawn.
package p0;

public class L_2 extends layout.ColumnScopeLike {
    public L_2() {
    }
}
