// Stand-in for androidx.compose.ui.text.ParagraphInfo (Compose UI text, not served by any registry here) under the name
// textlayout.ParagraphInfo: the character and line ranges and the vertical extent of one paragraph.
package textlayout;

public final class ParagraphInfo {
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }
}
