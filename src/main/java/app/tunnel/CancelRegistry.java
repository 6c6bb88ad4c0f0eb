/*
 * Tracks cancellable handles so that closeAll can cancel every registered one at once; after
 * closing, any new registration is cancelled at once and returns null.
 */
package app.tunnel;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class CancelRegistry {
    public volatile boolean closed;
    public final CopyOnWriteArraySet registry = new CopyOnWriteArraySet();

    public final void closeAll() {
        this.closed = true;
        Iterator it = this.registry.iterator();
        while (it.hasNext()) {
            ((CancellableHandle) it.next()).cancel();
        }
        this.registry.clear();
    }

    public final CancellableHandle register(Cancellable cancellable) {
        CancellableHandle cancellableHandle = new CancellableHandle(cancellable, this);
        if (this.closed) {
            cancellableHandle.cancel();
            return null;
        }
        this.registry.add(cancellableHandle);
        // Checks closed again after the add, because closeAll may run between the first check and
        // the add; the handle is then removed and cancelled so it does not stay registered.
        if (!this.closed) {
            return cancellableHandle;
        }
        this.registry.remove(cancellableHandle);
        cancellableHandle.cancel();
        return null;
    }
}
