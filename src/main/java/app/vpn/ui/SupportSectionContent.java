/*
 * Compose content lambda with three kinds that share one callback. Kind 0 renders two secondary
 * buttons whose click actions are MenuAction kinds 0 and 1, so pressing them hands the terms or
 * privacy address to the callback. Kind 1 renders legal text that receives the callback directly.
 * Other kinds render a card titled in Russian whose body is NativeBridgeCheck kind 2 with the same
 * callback. Each branch uses the same low-bits flag test as the other content lambdas and
 * otherwise calls R().
 */
package app.vpn.ui;

import app.util3.CompatUtilsKt;
import F0.ComposerImpl;
import H5.Function0;
import H5.Function1;
import H5.Function2;
import app.tv.ComposeComponentsKt;
import t5.Unit;

public final class SupportSectionContent implements Function2 {
    public final Function1 onLogout;
    public final int kind;

    public SupportSectionContent(int i, Function1 function1) {
        this.kind = i;
        this.onLogout = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function1 function1 = this.onLogout;
        switch (i) {
            case 0:
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    composer.Y(5004770);
                    boolean zChanged = composer.g(function1);
                    Object objRememberedValue = composer.L();
                    // A new MenuAction(0) is built and passed to j0 only when g(function1) is true
                    // or L() returned F0.l_2.a; otherwise the object from L() is reused.
                    if (zChanged || objRememberedValue == F0.l_2.a) {
                        objRememberedValue = new MenuAction(0, function1);
                        composer.j0(objRememberedValue);
                    }
                    Function0 function0 = (Function0) objRememberedValue;
                    composer.p(false);
                    CompatUtilsKt.secondaryButton(function0, (kotlin.jvm.functions.Function2) DialogContent2.USER_AGREEMENT_TEXT, composer, 48);
                    // The same pattern for the second button; each Y(5004770) call is followed by
                    // one p(false) after its value is resolved.
                    composer.Y(5004770);
                    boolean zChanged2 = composer.g(function1);
                    Object objRememberedValue2 = composer.L();
                    if (zChanged2 || objRememberedValue2 == F0.l_2.a) {
                        objRememberedValue2 = new MenuAction(1, function1);
                        composer.j0(objRememberedValue2);
                    }
                    Function0 function02 = (Function0) objRememberedValue2;
                    composer.p(false);
                    CompatUtilsKt.secondaryButton(function02, (kotlin.jvm.functions.Function2) DialogContent2.PRIVACY_POLICY_TEXT, composer, 48);
                } else {
                    composer.R();
                }
                break;
            case 1:
                F0.q_2 composer2 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    // The callback goes straight to LegalText; no cached wrapper is built in this
                    // branch.
                    LoginScreenKt.LegalText("Нажимая «Подключить пробный», вы принимаете ", ".", function1, null, composer2, 54, 8);
                } else {
                    composer2.R();
                }
                break;
            default:
                F0.q_2 composer3 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.B()) {
                    // The card body is NativeBridgeCheck kind 2 with the same callback, wrapped by
                    // N0.f_2.e under the key 1181076462.
                    ComposeComponentsKt.bracketCard(androidx.compose.foundation.layout.d_2.c(R0.m_2.a, 1.0f), null, "Помощь и аккаунт", null, null, false, N0.f_2.e(1181076462, new NativeBridgeCheck(2, function1), composer3), composer3, 1573254, 58);
                } else {
                    composer3.R();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
