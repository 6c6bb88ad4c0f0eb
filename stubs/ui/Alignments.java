// Stand-in for androidx.compose.ui.Alignment.Companion under the name ui.Alignments: its alignments as the renamed
// callers name them (placeholders; nothing is measured).
package ui;

public class Alignments {
    public static final BoxAlignment boxAlignment = new BoxAlignment();
    public static final BoxAlignment center = new BoxAlignment();
    public static final VerticalAlignment centerVertically = new VerticalAlignment();
    public static final VerticalAlignment centerVertical = centerVertically;
    public static final VerticalAlignment topVertical = new VerticalAlignment();
    public static final HorizontalAlignment startHorizontal = new HorizontalAlignment();

    public Alignments() {
    }
}
