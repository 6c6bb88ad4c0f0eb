// Stand-in for Compose UI's ContentType to autofill hints mapping (Compose UI, not served by any registry here)
// under the name autofillhints.AutofillHintMapper: toHints = the hints of a content type.
package autofillhints;

import app.autofill.HostEntry;

public final class AutofillHintMapper {
    private AutofillHintMapper() {
    }

    public static String[] toHints(HostEntry contentType) {
        return new String[] {contentType.hint};
    }
}
