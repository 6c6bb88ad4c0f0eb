// Stand-in for androidx.compose.runtime.saveable.Saver (Compose runtime-saveable, not served by any registry here)
// under the name savers.Saver: save and restore as functions.
package savers;

import kotlin.jvm.functions.Function1;

public final class Saver {
    public final Function1<Object, Object> save;
    public final Function1<Object, Object> restore;

    public Saver(Function1<Object, Object> save, Function1<Object, Object> restore) {
        this.save = save;
        this.restore = restore;
    }
}
