/*
 * Dispatches a two-argument callback according to the kind fixed at construction. Kinds 0, 1 and 2
 * cast the arguments to a composer and an Integer and call SupportSection, SupportButton or
 * CabinetButton in HomeScreenKt with the stored action and F0.c_2.B(1). Kind 3 treats both
 * arguments as Booleans and only invokes the action. Any other kind calls h1.c_2.G with
 * F0.c_2.B(7). Every branch returns t5.z_2.a.
 */
package app.vpn.ui;

public final class ActionDispatcher implements H5.e_2 {

    public final int kind;

    public final H5.a_2 action;

    /**
     * Hard-wires kind 3, so a callback built this way expects two Booleans and only triggers the
     * action.
     */
    public ActionDispatcher(H5.a_2 action) {
        this.kind = 3;
        this.action = action;
    }

    @Override // H5.e_2
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                F0.q_2 composer = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                int changed = F0.c_2.B(1);
                HomeScreenKt.SupportSection(this.action, composer, changed);
                return t5.z_2.a;
            }
            case 1: {
                F0.q_2 composer = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                int changed = F0.c_2.B(1);
                HomeScreenKt.SupportButton(this.action, composer, changed);
                return t5.z_2.a;
            }
            case 2: {
                F0.q_2 composer = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                int changed = F0.c_2.B(1);
                HomeScreenKt.CabinetButton(this.action, composer, changed);
                return t5.z_2.a;
            }
            case 3:
                ((Boolean) obj).booleanValue();
                ((Boolean) obj2).booleanValue();
                this.action.b();
                return t5.z_2.a;
            default: {
                F0.q_2 composer = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                int changed = F0.c_2.B(7);
                h1.c_2.G(this.action, composer, changed);
                return t5.z_2.a;
            }
        }
    }

    /**
     * The first argument is ignored; any kind outside 0 to 3 falls through to the default branch.
     */
    public ActionDispatcher(int ignored, int kind, H5.a_2 action) {
        this.kind = kind;
        this.action = action;
    }
}
