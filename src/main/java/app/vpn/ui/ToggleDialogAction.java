/*
 * A zero-argument action: when the visible state is true it only sets it to false, and otherwise
 * it runs the wrapped action. Both mode branches behave this way.
 */
package app.vpn.ui;

public final class ToggleDialogAction implements H5.a_2 {
    public final int mode;
    public final H5.a_2 action;
    public final F0.c0_2 visible;

    public ToggleDialogAction(H5.a_2 action, F0.c0_2 visible, int mode) {
        this.mode = mode;
        this.action = action;
        this.visible = visible;
    }

    @Override
    public final Object b() {
        t5.z_2 result;
        switch (this.mode) {
            case 0:
                // Returning here means one call never both hides and runs the action; e.g. with
                // visible true, the first call hides it and a second call runs the action.
                if ((Boolean) this.visible.getValue()) {
                    this.visible.setValue(Boolean.FALSE);
                    result = t5.z_2.a;
                    return result;
                }

                this.action.b();
                result = t5.z_2.a;
                break;
            default:
                if ((Boolean) this.visible.getValue()) {
                    this.visible.setValue(Boolean.FALSE);
                    result = t5.z_2.a;
                    return result;
                }

                this.action.b();
                result = t5.z_2.a;
        }

        return result;
    }
}
