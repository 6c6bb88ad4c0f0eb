package app.tunnel;

import java.util.concurrent.atomic.AtomicBoolean;

// Cancels its job at most once and can remove itself from its registry.
public final class CancellableHandle {
    public final Cancellable job;
    public final CancelRegistry owner;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public CancellableHandle(Cancellable job, CancelRegistry owner) { I5.l_2.e(owner, "owner"); this.job = job; this.owner = owner; }
    /**
     * compareAndSet lets only the first caller reach job.cancel(). A throw from it is caught and
     * passed to t5.a_2.b.
     */
    public final void cancel() { if (cancelled.compareAndSet(false, true)) { try { this.job.cancel(); } catch (Throwable t) { t5.a_2.b(t); } } }
    /**
     * This does not cancel the job. It only drops this handle from owner.registry.
     */
    public final void unregister() { this.owner.registry.remove(this); }
}
