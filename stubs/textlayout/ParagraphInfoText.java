// Stand-in for the lambda MultiParagraph's debug message formats a paragraph with (Compose UI text) under the name
// textlayout.ParagraphInfoText: "[start, end)".
package textlayout;

import kotlin.jvm.functions.Function1;

public final class ParagraphInfoText implements Function1<Object, CharSequence> {
    public static final ParagraphInfoText INSTANCE = new ParagraphInfoText();

    @Override
    public CharSequence invoke(Object info) {
        ParagraphInfo paragraph = (ParagraphInfo) info;
        return "[" + paragraph.startIndex + ", " + paragraph.endIndex + ")";
    }
}
