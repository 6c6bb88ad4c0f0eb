/*
 * Draws one button through a.a_2.c, whose click handler is a LoginActionLambda built from all
 * fifteen captured values. Eleven of those values are checked against the composer before the
 * handler is rebuilt. The four F0.c0_2 states are passed into the handler without being checked.
 */
package app.vpn.ui;

import android.content.Context;
import app.account2.SessionStore;

public final class CountryPickerContent implements H5.e_2 {
    public final boolean enabled;
    public final SessionStore sessionStore;
    public final U5.B_2 scope;
    public final H5.f_2 resultHandler;
    public final H5.e_2 primaryCallback;
    public final H5.e_2 secondaryCallback;
    public final H5.a_2 primaryAction;
    public final Context context;
    public final H5.c_2 valueCallback;
    public final H5.a_2 secondaryAction;
    public final String text;
    public final F0.c0_2 firstState;
    public final F0.c0_2 secondState;
    public final F0.c0_2 thirdState;
    public final F0.c0_2 fourthState;

    public CountryPickerContent(F0.c0_2 firstState, F0.c0_2 secondState, F0.c0_2 thirdState, F0.c0_2 fourthState, H5.a_2 primaryAction,
            H5.a_2 secondaryAction, H5.c_2 valueCallback, H5.e_2 primaryCallback, H5.e_2 secondaryCallback, H5.f_2 resultHandler,
            U5.B_2 scope, Context context, String text, SessionStore sessionStore, boolean enabled) {
        this.enabled = enabled;
        this.sessionStore = sessionStore;
        this.scope = scope;
        this.resultHandler = resultHandler;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.primaryAction = primaryAction;
        this.context = context;
        this.valueCallback = valueCallback;
        this.secondaryAction = secondaryAction;
        this.text = text;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        F0.q_2 composer = (F0.q_2) composerArg;
        // When the low two bits equal 2 and composer.B() is true, only R() runs and no button is
        // emitted. For example, 2 or 6 can take that path, while 0, 1 or 3 always draws.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            composer.Y(-1224400529);
            // enabled is checked through h, the two actions and text through g, and the remaining
            // values through i. Any true result rebuilds the handler.
            boolean changed = composer.h(this.enabled) | composer.i(this.sessionStore) | composer.i(this.scope) | composer.i(this.resultHandler)
                    | composer.i(this.primaryCallback) | composer.i(this.secondaryCallback) | composer.g(this.primaryAction)
                    | composer.i(this.context) | composer.i(this.valueCallback) | composer.g(this.secondaryAction);
            String text = this.text;
            boolean invalid = changed | composer.g(text);
            Object remembered = composer.L();
            // Otherwise the handler taken from L() is reused and keeps the values it was built
            // with.
            if (invalid || remembered == F0.l_2.a) {
                LoginActionLambda click = new LoginActionLambda(this.firstState, this.secondState, this.thirdState, this.fourthState,
                        this.primaryAction, this.secondaryAction, this.valueCallback, this.primaryCallback, this.secondaryCallback,
                        this.resultHandler, this.scope, this.context, text, this.sessionStore, this.enabled);
                composer.j0(click);
                remembered = click;
            }
            H5.a_2 onClick = (H5.a_2) remembered;
            composer.p(false);
            // The button content is the shared CountryPickerLambdas.buttonContent, so only onClick
            // differs between calls.
            a.a_2.c(onClick, CountryPickerLambdas.buttonContent, composer, 48);
        }
        return t5.z_2.a;
    }
}
