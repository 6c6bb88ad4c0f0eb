/*
 * Runs a pointer-input handler as coroutines and feeds pointer events to them pass by pass. a0
 * records each event, starts the handler job lazily on the first event, and resumes every
 * registered D_2 that is waiting for the current pass. M0 registers such a waiter under the q0
 * lock and starts its block. If the last event still had an unconsumed change, W dispatches a
 * rebuilt event through all three passes. O0 cancels the job on reset or detach, so the next event
 * starts a fresh one.
 */
package j1;

import U5.B0_2;
import U5.t0_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

import p1.p0_2;

public final class F_2 extends R0.o_2 implements u_2, M1.c_2, p0_2 {
    public B0_2 n0;
    public Object k0;
    public Object l0;
    public PointerInputEventHandler m0;
    /**
     * Latest event seen on the Initial pass, or the rebuilt event made by W.
     */
    public i o0;
    /**
     * Event kept when some change failed p_2.c. W uses it and then clears it.
     */
    public i s0;
    public final H0.e_2 p0;
    public final H0.e_2 q0;
    public final H0.e_2 r0;
    public long t0;

    public F_2(Object key1, Object key2, PointerInputEventHandler handler) {
        this.k0 = key1;
        this.l0 = key2;
        this.m0 = handler;
        this.o0 = z_2.a;
        H0.e_2 handlers = new H0.e_2(new D_2[16]);
        this.p0 = handlers;
        // p0 and q0 are the same list; q0 is used as the lock that guards registration and the
        // snapshot.
        this.q0 = handlers;
        // Scratch copy of the handlers, so resumes run outside the lock.
        this.r0 = new H0.e_2(new D_2[16]);
        this.t0 = 0L;
    }

    @Override
    public final void F0() {
        O0();
    }

    /**
     * Creates a cancellable continuation and registers a new D_2 before starting the block with
     * that D_2 as both receiver and completion. On cancellation it hands the D_2 to D0.h_2. It
     * returns either the suspension marker or a result that is already available.
     */
    public final Object M0(H5.e_2 block, x5.c_2 completion) {
        U5.m_2 callbackCompletion = new U5.m_2(1, y5.f_2.b(completion));
        callbackCompletion.s();
        D_2 coroutine = new D_2(this, callbackCompletion);
        synchronized (this.q0) {
            this.p0.b(coroutine);
            x5.j_2 start = new x5.j_2(y5.f_2.b(y5.f_2.a(block, coroutine, coroutine)));
            t5.z_2 unit = t5.z_2.a;
            start.t(unit);
        }
        callbackCompletion.v(new D0.h_2(19, coroutine));
        return callbackCompletion.q();
    }

    public final void N0(i event, j_2 pass) {
        synchronized (this.q0) {
            H0.e_2 dispatching = this.r0;
            H0.e_2 handlers = this.p0;
            // Appends every handler to the snapshot while holding the lock. A handler that
            // registers during the dispatch is not resumed until the next event.
            dispatching.d(dispatching.Y, handlers);
        }
        try {
            int ordinal = pass.ordinal();
            // Ordinals 0 and 2 walk the snapshot forwards; ordinal 1 walks it backwards.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // This pass walks the handlers in reverse order.
                    H0.e_2 dispatching = this.r0;
                    int index = dispatching.Y - 1;
                    Object[] items = dispatching.W;
                    if (index < items.length) {
                        for (; index >= 0; index--) {
                            D_2 coroutine = (D_2) items[index];
                            if (pass == coroutine.Z) {
                                U5.m_2 continuation = coroutine.Y;
                                if (continuation != null) {
                                    // The continuation is cleared before it is resumed, so a
                                    // handler gets at most one event for each wait and must wait
                                    // again for the next.
                                    coroutine.Y = null;
                                    continuation.t(event);
                                }
                            }
                        }
                    }
                    return;
                }
                if (ordinal != 2) {
                    return;
                }
            }
            H0.e_2 dispatching = this.r0;
            Object[] items = dispatching.W;
            int count = dispatching.Y;
            for (int index = 0; index < count; index++) {
                D_2 coroutine = (D_2) items[index];
                if (pass == coroutine.Z) {
                    U5.m_2 continuation = coroutine.Y;
                    if (continuation != null) {
                        coroutine.Y = null;
                        continuation.t(event);
                    }
                }
            }
        } finally {
            // Clearing in finally empties the snapshot even if a resume throws, so the next
            // dispatch does not include stale handlers.
            this.r0.h();
        }
    }

    public final void O0() {
        t0_2 job = this.n0;
        if (job != null) {
            // Cancels with a fixed reason, and clearing n0 lets a0 start a new job on the next
            // event.
            job.H(new R0.q_2("Pointer input was reset", 2));
            this.n0 = null;
        }
    }

    @Override
    public final void P() {
        O0();
    }

    @Override
    public final void W() {
        // Nothing happens unless a0 kept an event and at least one of its changes is down.
        i pending = this.s0;
        if (pending != null) {
            List<q_2> list = (List<q_2>) pending.a;
            int size = list.size();
            boolean anyDown = false;
            for (int index = 0; index < size; index++) {
                if (list.get(index).d) {
                    anyDown = true;
                }
            }
            if (anyDown) {
                ArrayList changes = new ArrayList(list.size());
                int count = list.size();
                for (int index = 0; index < count; index++) {
                    q_2 change = list.get(index);
                    long id = change.a;
                    boolean down = change.d;
                    int type = change.i;
                    long uptime = change.b;
                    long position = change.c;
                    // Each rebuilt change reuses the old id, time, position and type, with false
                    // as the fourth argument and the old down flag as the eighth and ninth.
                    changes.add(new q_2(id, uptime, position, false, change.e, uptime, position, down, down, type, 0L));
                }
                i cancelEvent = new i(changes, null);
                this.o0 = cancelEvent;
                // The rebuilt event goes through Initial, Main and Final in that order, as real
                // events do. It then becomes o0, and s0 is cleared so it is sent only once.
                N0(cancelEvent, j_2.Initial);
                N0(cancelEvent, j_2.Main);
                N0(cancelEvent, j_2.Final);
                this.s0 = null;
            }
        }
    }

    @Override
    public final void a() {
        O0();
    }

    @Override
    public final void a0(i event, j_2 pass, long bounds) {
        i pending;
        // Bounds are recorded on every pass, before dispatch.
        this.t0 = bounds;
        if (pass == j_2.Initial) {
            this.o0 = event;
        }
        if (this.n0 == null) {
            // The job starts undispatched, so the handler runs up to its first suspension before
            // this dispatch.
            this.n0 = U5.D_2.A(A0(), null, U5.C_2.UNDISPATCHED, new E_2(this, null), 1);
        }
        N0(event, pass);
        List<q_2> list = (List<q_2>) event.a;
        int size = list.size();
        int index = 0;
        while (true) {
            // s0 keeps the event as soon as one change fails p_2.c. If every change passes, or the
            // list is empty, s0 becomes null.
            if (index >= size) {
                pending = null;
                break;
            } else if (!p_2.c(list.get(index))) {
                pending = event;
                break;
            } else {
                index++;
            }
        }
        this.s0 = pending;
    }

    @Override
    public final float c() {
        // Both density values come from the node that p1.f_2.x returns for this node.
        return p1.f_2.x(this).u0.c();
    }

    @Override
    public final float q() {
        return p1.f_2.x(this).u0.q();
    }
}
