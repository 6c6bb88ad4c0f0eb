// Stand-in for androidx.compose.ui.node.LayoutNode under the name p1.G_2 (Compose UI, not served by any registry
// here): X = semanticsId.
package p1;

public class G_2 {
    public int X;
}
