package app.vpn.ui;

import kotlin.jvm.functions.Function4;

import standin.compose.Emit;

/**
 * Content of the TV login's stage (LoginLayoutLambda kind 1), chosen by kind; kind 2 shows the
 * stage's texts held in firstState, secondState and thirdState (empty ones left out), with the
 * counters firstIntState and secondIntState as their step and attempt while waiting.
 */
public final class TvLoginLambda implements Function4 {
    public final F0.c0_2 firstState;
    public final F0.i0_2 firstIntState;
    public final F0.c0_2 secondState;
    public final F0.c0_2 thirdState;
    public final F0.i0_2 secondIntState;
    public final F0.c0_2 statusState;
    public final int kind;

    public TvLoginLambda(F0.c0_2 firstState, F0.i0_2 firstIntState, F0.c0_2 secondState, F0.c0_2 thirdState,
            F0.i0_2 secondIntState, F0.c0_2 statusState, int kind) {
        this.firstState = firstState;
        this.firstIntState = firstIntState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.secondIntState = secondIntState;
        this.statusState = statusState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object waitingArg, Object composerArg, Object changedArg) {
        boolean waiting = (Boolean) waitingArg;
        F0.q_2 composer = (F0.q_2) composerArg;
        Emit.open(composer, "Column", null);
        for (F0.c0_2 state : new F0.c0_2[]{this.firstState, this.secondState, this.thirdState}) {
            Object value = state.getValue();
            composer.Y(-693120775);
            if (value != null && !String.valueOf(value).isEmpty()) {
                Emit.text(composer, "Text", value, null);
            }
            composer.p(false);
        }
        composer.Y(-693115020);
        if (waiting) {
            Emit.text(composer, "Progress", this.firstIntState.f() + "/" + this.secondIntState.f(), null);
        }
        composer.p(false);
        Emit.close(composer);
        return t5.z_2.a;
    }
}
