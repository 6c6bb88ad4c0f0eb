// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (R8 name x1.i): records the content and
// state descriptions a semantics block sets (standin.compose.SemanticsElement reads them).
package x1;

public class i {
    public final java.util.List<String> descriptions = new java.util.ArrayList<>();

    public i() {
    }
}
