/*
 * Holds the arguments of a composable call and replays them when a composer invokes it with two
 * arguments. Kinds 0 to 4 all make the same call to LoginScreenKt.LoginScreen; any other kind
 * calls ComposeComponentsKt.bracketCard. receiver, host, extraOne, extraTwo and content are typed
 * loosely because they hold login values for the first group and card values for the second, and
 * invoke casts them by kind.
 */
package app.vpn.ui;

import app.account.ApiClient;
import app.tv.ComposeComponentsKt;
import com.welvarel.vpn.ui.LoginActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements H5.Function2 {
    public final int kind;
    /**
     * Typed Function2 but holds an N0.e_2 for the card, which invoke casts back.
     */
    public final Function2 content;
    public final int changed;
    public final Object extraOne;
    public final Object extraTwo;
    public final boolean flag;
    /**
     * A LoginActivity for login kinds and an AccentPalette for the card; receiver is the ApiClient
     * or the R0.p_2 modifier in the same way.
     */
    public final Object host;
    public final int mask;
    public final Object receiver;
    public final String text;

    // bracket card content, always kind 5
    public ScreenContentLambda2(R0.p_2 modifier, AccentPalette palette, String text, String extraOne, Integer extraTwo, boolean flag, N0.e_2 content, int changed, int mask) {
        this.kind = 5;
        this.receiver = modifier;
        this.host = palette;
        this.text = text;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
        this.mask = mask;
    }

    /**
     * kind must be 0 to 4 here, since any other value takes the bracketCard branch, whose cast of
     * extraOne, a Function1 here, to String throws ClassCastException when it is non-null.
     */
    public ScreenContentLambda2(ApiClient client, LoginActivity activity, String text, boolean flag, Function1 extraOne, Function0 extraTwo, Function2 content, int changed, int mask, int kind) {
        this.kind = kind;
        this.receiver = client;
        this.host = activity;
        this.text = text;
        this.flag = flag;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.content = content;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F0.q_2 composer2;
        switch (this.kind) {
            case 0:
                composer2 = (F0.q_2) obj;
                LoginScreenKt.LoginScreen((ApiClient) this.receiver, (LoginActivity) this.host, this.text, this.flag, (Function1) this.extraOne, (Function0) this.extraTwo, this.content, composer2, F0.c_2.B(this.changed | 1), this.mask);
                return Unit.INSTANCE;
            case 1:
                composer2 = (F0.q_2) obj;
                LoginScreenKt.LoginScreen((ApiClient) this.receiver, (LoginActivity) this.host, this.text, this.flag, (Function1) this.extraOne, (Function0) this.extraTwo, this.content, composer2, F0.c_2.B(this.changed | 1), this.mask);
                return Unit.INSTANCE;
            case 2:
                composer2 = (F0.q_2) obj;
                LoginScreenKt.LoginScreen((ApiClient) this.receiver, (LoginActivity) this.host, this.text, this.flag, (Function1) this.extraOne, (Function0) this.extraTwo, this.content, composer2, F0.c_2.B(this.changed | 1), this.mask);
                return Unit.INSTANCE;
            case 3:
                composer2 = (F0.q_2) obj;
                LoginScreenKt.LoginScreen((ApiClient) this.receiver, (LoginActivity) this.host, this.text, this.flag, (Function1) this.extraOne, (Function0) this.extraTwo, this.content, composer2, F0.c_2.B(this.changed | 1), this.mask);
                return Unit.INSTANCE;
            case 4:
                composer2 = (F0.q_2) obj;
                LoginScreenKt.LoginScreen((ApiClient) this.receiver, (LoginActivity) this.host, this.text, this.flag, (Function1) this.extraOne, (Function0) this.extraTwo, this.content, composer2, F0.c_2.B(this.changed | 1), this.mask);
                return Unit.INSTANCE;
            default:
                composer2 = (F0.q_2) obj;
                ComposeComponentsKt.bracketCard((R0.p_2) this.receiver, (AccentPalette) this.host, this.text, (String) this.extraOne, (Integer) this.extraTwo, this.flag, (N0.e_2) this.content, composer2, F0.c_2.B(this.changed | 1), this.mask);
                return Unit.INSTANCE;
        }
    }
}
