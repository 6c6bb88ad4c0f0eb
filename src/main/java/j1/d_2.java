/*
 * Tracks whether a pointer is over this node and chooses which a_2 value to apply. On the Main
 * pass of each event, the first change whose type P0 accepts decides the outcome: event type 4
 * marks the node entered, and 5 marks it exited. On entering, O0 applies the value when a
 * descendant check leaves its flag true. M0 prefers the l0 of a d_2 found through p1.f_2.A and
 * falls back to this node's own. On exiting, Q0 hands back to that d_2, or calls N0 with null when
 * none is found.
 */
package j1;

import java.util.List;

import p1.p0_2;
import p1.t0_2;
import p1.v0_2;

public abstract class d_2 extends R0.o_2 implements v0_2, p0_2, p1.l_2 {
    public boolean m0;
    public p1.o_2 k0;
    public a_2 l0;

    public d_2(a_2 value, p1.o_2 bounds) {
        this.k0 = bounds;
        this.l0 = value;
    }

    @Override
    public final long C() {
        p1.o_2 bounds = this.k0;
        if (bounds == null) {
            return t0_2.a;
        }
        M1.c_2 density = p1.f_2.x(this).u0;
        int unspecified = t0_2.b;
        return p1.d_2.c(density.h(bounds.a), density.h(bounds.b), density.h(bounds.c), density.h(bounds.d));
    }

    @Override
    public final void F0() {
        Q0();
    }

    public final void M0() {
        // Whatever d_2 the traversal stores in the ref wins, unless it is missing or its l0 is
        // null.
        I5.x_2 ref = new I5.x_2();
        p1.f_2.A(this, new E1.C_2(1, ref));
        d_2 ancestor = (d_2) ref.W;
        a_2 value;
        if (ancestor == null || (value = ancestor.l0) == null) {
            value = this.l0;
        }
        N0(value);
    }

    public abstract void N0(n_2 value);

    public final void O0() {
        I5.t_2 flag = new I5.t_2();
        // The flag starts true, and the traversal through U0.d_2 may clear it, which blocks M0.
        flag.W = true;
        p1.f_2.B(this, new U0.d_2(flag));
        if (flag.W) {
            M0();
        }
    }

    public abstract boolean P0(int type);

    public final void Q0() {
        // Only an entered node does anything, and the flag is reset first so repeated exits are
        // ignored.
        if (this.m0) {
            this.m0 = false;
            if (j0_3) {
                I5.x_2 ref = new I5.x_2();
                p1.f_2.A(this, new i1.h_2(ref, 1));
                d_2 ancestor = (d_2) ref.W;
                t5.z_2 handled;
                if (ancestor != null) {
                    ancestor.M0();
                    handled = t5.z_2.a;
                } else {
                    handled = null;
                }
                // With no d_2 found, N0 receives null.
                if (handled == null) {
                    N0(null);
                }
            }
        }
    }

    @Override
    public final void W() {
        Q0();
    }

    @Override
    public final void a0(i event, j_2 pass, long size) {
        if (pass == j_2.Main) {
            List<q_2> changes = (List<q_2>) event.a;
            int count = changes.size();
            // Only the first change of an accepted pointer type decides.
            for (int index = 0; index < count; index++) {
                // Changes whose type P0 rejects are skipped. Any other event type returns without
                // action after the first accepted change.
                if (P0(changes.get(index).i)) {
                    int type = event.d;
                    if (type == 4) {
                        this.m0 = true;
                        O0();
                        return;
                    }
                    if (type == 5) {
                        Q0();
                        return;
                    }
                    return;
                }
            }
        }
    }
}
