/*
 * Replays one of two composable calls. invoke casts its first argument to the composer and, based
 * on kind, calls VipScreens.crownIcon with argument as R0.p_2 or TextItems.TextItem with argument
 * as String. In both cases the flags are F0.c_2.B(changed | 1).
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import texts.TextItems;

/**
 * Перезапуск composable-функций при рекомпозиции; {@link #kind} выбирает вызываемую функцию.
 */
public final class WrappedComposable implements H5.Function2 {
    public final int kind;
    public final Object argument;
    public final int changed;

    /**
     * The parameter order is changed first, then kind, then argument.
     */
    public WrappedComposable(int changed, int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        F0.q_2 composer = (F0.q_2) o;
        switch (kind) {
            case 0: {
                int flags = F0.c_2.B(changed | 1);
                VipScreens.crownIcon((R0.p_2) argument, composer, flags);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 takes this branch, so argument must be a String here or the
            // cast throws.
            default: {
                int flags = F0.c_2.B(changed | 1);
                TextItems.TextItem((String) argument, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
