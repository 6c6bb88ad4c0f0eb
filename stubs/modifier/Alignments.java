// Stand-in for androidx.compose.ui.Alignment.Companion under the name modifier.Alignments: horizontal = Start, the
// default horizontal alignment of a Column.
package modifier;

public final class Alignments {
    public static final Object horizontal = Alignment.start;

    private Alignments() {
    }
}
