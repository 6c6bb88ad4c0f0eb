/*
 * Calls onDone when m runs and checks the argument type by mode: mode 1 expects a Boolean, and
 * mode 0 and every other mode expect a w0.W_2 receiver.
 */
package app.vpn.ui;

public final class KeyboardActionHandler implements H5.c_2 {
    public final int mode;
    public final H5.a_2 onDone;

    public KeyboardActionHandler(H5.a_2 onDone, int mode) {
        this.mode = mode;
        this.onDone = onDone;
    }

    @Override
    public final Object m(Object value) {
        switch (this.mode) {
            case 0:
                I5.l_2.e((w0.W_2) value, "$this$KeyboardActions");
                H5.a_2 function0 = this.onDone;
                // Only mode 0 tolerates a null onDone; the other branches call it directly.
                if (function0 != null) {
                    function0.b();
                }
                return t5.z_2.a;
            case 1:
                ((Boolean) value).booleanValue();
                this.onDone.b();
                return t5.z_2.a;
            default:
                I5.l_2.e((w0.W_2) value, "$this$KeyboardActions");
                this.onDone.b();
                return t5.z_2.a;
        }
    }
}
