// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (Compose UI, not served by any registry here) under
// the name semantics.SemanticsPropertyKey: the key's name.
package semantics;

public final class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
