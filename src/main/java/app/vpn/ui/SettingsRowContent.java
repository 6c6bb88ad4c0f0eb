/*
 * Draws the parts of a settings row from one shared Boolean state: variant 0 supplies a button
 * label, while variant 1 and every other value pass the same state to toggleKnob. The state is
 * read with getValue on each invocation, so the label and the knob follow its current value.
 */
package app.vpn.ui;

import app.tv.ComposeComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsRowContent implements Function3 {
    public final int variant;
    /**
     * getValue must yield a Boolean; any other type fails the cast in every variant, and null
     * fails the unboxing in variant 0.
     */
    public final F0.c0_2 $isUnknownSourcesEnabled$delegate;

    public SettingsRowContent(F0.c0_2 state, int variant) {
        this.variant = variant;
        this.$isUnknownSourcesEnabled$delegate = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                p0.e0_2 buttonScope = (p0.e0_2) scopeArg;
                F0.q_2 composer = (F0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // A true value shows Открыть настройки (open settings), and false shows
                    // Разрешить (allow).
                    C0.t0_2.b(((Boolean) this.$isUnknownSourcesEnabled$delegate.getValue()).booleanValue() ? "Открыть настройки" : "Разрешить", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                p0.e0_2 tvRow = (p0.e0_2) scopeArg;
                F0.q_2 composer = (F0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(tvRow, "$this$TvRow");
                // Uses the same skip test as variant 0: changed 16 with composer.B() true calls R,
                // and toggleKnob is not called then.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    ComposeComponentsKt.toggleKnob(0, composer, (Boolean) this.$isUnknownSourcesEnabled$delegate.getValue());
                }
                return Unit.INSTANCE;
            }
            default: {
                p0.e0_2 tvRow = (p0.e0_2) scopeArg;
                F0.q_2 composer = (F0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(tvRow, "$this$TvRow");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    ComposeComponentsKt.toggleKnob(0, composer, (Boolean) this.$isUnknownSourcesEnabled$delegate.getValue());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
