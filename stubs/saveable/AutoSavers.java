// Stand-in for androidx.compose.runtime.saveable.SaverKt's autoSaver (Compose runtime-saveable) under the name
// saveable.AutoSavers: a saver that keeps the value as it is.
package saveable;

import savers.Saver;

public final class AutoSavers {
    public static final Saver autoSaver = new Saver(value -> value, value -> value);

    private AutoSavers() {
    }
}
