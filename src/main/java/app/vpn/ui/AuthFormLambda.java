/*
 * Holds every argument of one LoginScreenKt.StyledTextField call and replays that call each time
 * invoke runs with the composer it is given. On replay only the first changed-bits word is
 * altered. The other arguments, changedBits2 included, are passed back exactly as stored.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls LoginScreenKt.StyledTextField again with the arguments it captured. The constructor's height argument
 * is stored as minHeight.
 */
public final class AuthFormLambda implements H5.Function2 {
    public final String title;
    public final Function1 onSubmit;
    public final boolean isEnabled;
    public final int minHeight;
    public final int padding;
    public final boolean isLoading;
    public final String message;
    public final Function0 onBack;
    public final int changedBits;
    public final int changedBits2;

    public AuthFormLambda(String title, Function1 onSubmit, boolean isEnabled, int height, int padding, boolean isLoading, String message, Function0 onBack, int changedBits, int changedBits2) {
        this.title = title;
        this.onSubmit = onSubmit;
        this.isEnabled = isEnabled;
        this.minHeight = height;
        this.padding = padding;
        this.isLoading = isLoading;
        this.message = message;
        this.onBack = onBack;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Integer) obj2).getClass();
        // changedBits gets bit 1 forced on and goes through F0.c_2.B before the call, so a stored
        // 4 enters B as 5. The Integer argument is only cast and null-checked, and its value is
        // never used.
        int updated = F0.c_2.B(this.changedBits | 1);
        LoginScreenKt.StyledTextField(this.title, this.onSubmit, this.isEnabled, this.minHeight, this.padding, this.isLoading, this.message, this.onBack, composer, updated, this.changedBits2);
        return Unit.INSTANCE;
    }
}
