package app.tunnel;

import java.io.Closeable;
import java.util.Collection;
import java.util.HashMap;

// Keeps one CancelRegistry per id; closing closes every registry.
public final class CancelRegistry2 implements Closeable {
    public final CancelRegistry fallback;
    public final Object lock;
    public final HashMap entries;
    public boolean closed;

    public CancelRegistry2() {
        this.lock = new Object();
        this.entries = new HashMap();
        CancelRegistry fallback = new CancelRegistry();
        // The fallback is closed once at construction, and this class never reopens it.
        fallback.closeAll();
        this.fallback = fallback;
    }

    // Returns the registry for the id, or the already closed fallback if there is none.
    public final CancelRegistry find(int envId) {
        synchronized (this.lock) {
            CancelRegistry registry = (CancelRegistry) this.entries.get(envId);
            return registry == null ? this.fallback : registry;
        }
    }

    // Removes the registry for the id and closes it.
    public final void cancelEntry(int envId) {
        CancelRegistry detached;
        // closeAll runs outside the lock, so slow cancellations never block find or other callers.
        synchronized (this.lock) { detached = (CancelRegistry) this.entries.remove(envId); }
        // An unknown or already removed id is a no-op.
        if (detached == null) return;
        detached.closeAll();
    }

    @Override
    public final void close() {
        Iterable detached;
        synchronized (this.lock) {
            this.closed = true;
            Collection values = this.entries.values();
            I5.l_2.d(values, "<get-values>(...)");
            // The values are copied before clear() so the registries can be closed after the lock
            // is released.
            detached = u5.n_2.X0((Iterable) values);
            this.entries.clear();
        }

        for (CancelRegistry registry : (Iterable<CancelRegistry>) detached) registry.closeAll();
    }

}
