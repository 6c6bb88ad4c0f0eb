/*
 * Adapts an action by a fixed boolean: kind 0 wraps an H5.a_2 and runs it only when negate is
 * false, while kind 1 wraps an H5.c_2 and calls it with the inverse of negate.
 */
package app.vpn.ui;

public final class NegatingAction implements H5.a_2 {
    public final int kind;
    public final boolean negate;
    public final t5.e_2 action;

    public NegatingAction(H5.a_2 action, boolean negate) {
        this.kind = 0;
        this.negate = negate;
        this.action = action;
    }

    public NegatingAction(H5.c_2 action, boolean negate) {
        this.kind = 1;
        this.action = action;
        this.negate = negate;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                if (!this.negate) {
                    ((H5.a_2) this.action).b();
                }
                return t5.z_2.a;
            default:
                // A negate value of true passes Boolean.FALSE.
                Boolean valueOf = Boolean.valueOf(!this.negate);
                ((H5.c_2) this.action).m(valueOf);
                return t5.z_2.a;
        }
    }
}
