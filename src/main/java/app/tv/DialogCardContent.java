package app.tv;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.vpn.ui.StateUpdateLambda;

/**
 * The card of a TV dialog: a box scaled by the animated scale, holding the dialog's content. Its focus listener
 * writes into focusState whether focus is inside the card, which is what stops PollingVibrator moving focus.
 * firstLaunch is the flag the dialog was opened with; the card looks the same either way.
 */
public final class DialogCardContent implements H5.Function2 {
    public final State scale;
    public final boolean firstLaunch;
    public final N0.e_2 content;
    public final MutableState focusState;

    public DialogCardContent(State scale, boolean firstLaunch, N0.e_2 content, MutableState focusState) {
        this.scale = scale;
        this.firstLaunch = firstLaunch;
        this.content = content;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        F0.q_2 composer = (F0.q_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
            composer.R();
            return t5.z_2.a;
        }
        float cardScale = ((Number) this.scale.getValue()).floatValue();
        composer.Y(5004770);
        Object remembered = composer.L();
        if (remembered == F0.l_2.a) {
            remembered = new StateUpdateLambda((F0.c0_2) this.focusState, 25);
            composer.j0(remembered);
        }
        composer.p(false);
        R0.p_2 modifier = androidx.compose.ui.focus.a_2.c(
                androidx.compose.ui.graphics.a_2.b(R0.m_2.a, cardScale, cardScale, 1.0F, 0.0F, 0.0F, null, false, 0),
                remembered);
        standin.compose.Emit.open(composer, "Card", modifier);
        this.content.k(composer, 0);
        standin.compose.Emit.close(composer);
        return t5.z_2.a;
    }
}
