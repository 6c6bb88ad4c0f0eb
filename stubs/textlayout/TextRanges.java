// Stand-in for androidx.compose.ui.text.TextRange's min and max (Compose UI text) under the name textlayout.TextRanges:
// the range is packed as start in the high 32 bits and end in the low 32 bits.
package textlayout;

public final class TextRanges {
    private TextRanges() {
    }

    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
