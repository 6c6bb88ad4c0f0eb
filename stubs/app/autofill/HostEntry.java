// Stand-in for androidx.compose.ui.autofill.ContentType (Compose UI, not served by any registry here): the
// autofill hint it stands for.
package app.autofill;

public final class HostEntry {
    public final String hint;

    public HostEntry(String hint) {
        this.hint = hint;
    }
}
