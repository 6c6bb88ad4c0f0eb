// Stand-in for androidx.compose.ui.text.TextRange's getCollapsed under the name app.text.Predicates: a packed
// range (start in the high 32 bits, end in the low) is collapsed when start equals end.
package app.text;

public final class Predicates {
    private Predicates() {
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
