package app.vpn.ui;

import app.tv.MenuAction;

/**
 * A menu entry's click: hands its MenuAction to the captured callback. Kind 12 is the report entry,
 * any other kind the sign-out entry.
 */
public final class CallbackAction implements H5.a_2 {
    public final int kind;
    public final H5.c_2 callback;

    public CallbackAction(int kind, H5.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 12:
                this.callback.m(MenuAction.Report);
                return t5.z_2.a;
            default:
                this.callback.m(MenuAction.Logout);
                return t5.z_2.a;
        }
    }
}
