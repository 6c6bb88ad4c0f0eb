// Adapter: app.jobs.Strings is kotlin.text.StringsKt (isBlank).
package app.jobs;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
