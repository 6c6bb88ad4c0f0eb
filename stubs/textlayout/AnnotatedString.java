// Stand-in for androidx.compose.ui.text.AnnotatedString (Compose UI text, not served by any registry here) under the
// name textlayout.AnnotatedString: its text.
package textlayout;

public final class AnnotatedString {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
