package app.vpn.ui;

/**
 * The value-change handler of a text field of the login form: the typed text becomes the state's
 * value. The kind tells the fields apart (3 name, 4 e-mail, 5 and 6 password, 7 repeated password,
 * 8 code); each stores the text as typed.
 */
public final class StateSetter implements H5.c_2 {
    public final int kind;
    public final F0.c0_2 state;

    public StateSetter(F0.c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object m(Object value) {
        String text = (String) value;
        I5.l_2.e(text, "it");
        this.state.setValue(text);
        return t5.z_2.a;
    }
}
