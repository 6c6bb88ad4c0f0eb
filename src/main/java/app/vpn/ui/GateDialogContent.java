/*
 * Supplies the three text slots of a message dialog from one CabinetMessage, chosen by variant: 0
 * gives the title, 1 the message text, and any other value the confirm label. The title and the
 * label both switch on the message's confirmation flag.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GateDialogContent implements H5.Function2 {
    public final int variant;
    public final CabinetMessage $state;

    public GateDialogContent(CabinetMessage cabinetMessage, int variant) {
        this.variant = variant;
        this.$state = cabinetMessage;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                F0.q_2 composer = (F0.q_2) composerArg;
                // When the low two bits of changed equal 2 and composer.B() is true, the branch
                // calls R and passes no text; for example, changed 6 gives 6 & 3 = 2.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    C0.t0_2.b(this.$state.confirmation ? "Подтвердите действие" : "Сообщение", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                F0.q_2 composer = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    C0.t0_2.b(this.$state.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                F0.q_2 composer = (F0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    // The default also serves variants such as 2 or 5: a confirmation shows
                    // Продолжить, and anything else shows Понятно.
                    C0.t0_2.b(this.$state.confirmation ? "Продолжить" : "Понятно", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
