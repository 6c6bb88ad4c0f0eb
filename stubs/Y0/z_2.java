// Stand-in for androidx.compose.ui.graphics.Outline.Generic (Compose UI, not served by any registry here) under the
// name Y0.z_2: an outline of a path. Y0.l_2 (ColorKt's names) is the Outline R8 merged them into.
package Y0;

public final class z_2 extends l_2 {
    public final g_2 path;

    public z_2(g_2 path) {
        this.path = path;
    }
}
