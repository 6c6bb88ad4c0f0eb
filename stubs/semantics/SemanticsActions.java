// Stand-in for androidx.compose.ui.semantics.SemanticsActions (Compose UI, not served by any registry here) under the
// name semantics.SemanticsActions: the action keys autofill reads.
package semantics;

public final class SemanticsActions {
    public static final SemanticsPropertyKey onClick = new SemanticsPropertyKey("OnClick");
    public static final SemanticsPropertyKey onLongClick = new SemanticsPropertyKey("OnLongClick");
    public static final SemanticsPropertyKey requestFocus = new SemanticsPropertyKey("RequestFocus");
    public static final SemanticsPropertyKey setText = new SemanticsPropertyKey("SetText");

    private SemanticsActions() {
    }
}
