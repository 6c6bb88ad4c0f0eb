/*
 * Runs as a one-shot coroutine body that syncs targetState from sourceState and the captured
 * ConnectionStatus. invoke builds a fresh copy through create and runs invokeSuspend at once,
 * which contains no suspension point, so the update is done by the time invoke returns.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sets the target flag to false when the source flag is off, and to true when the
 * source flag is on while the connection mode is On.
 */
public final class VpnStateUpdater extends SuspendLambda implements H5.Function2 {

    public final ConnectionStatus mode;
    public final F0.c0_2 sourceState;
    public final F0.c0_2 targetState;

    public VpnStateUpdater(ConnectionStatus mode, F0.c0_2 sourceState, F0.c0_2 targetState, Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
        this.sourceState = sourceState;
        this.targetState = targetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VpnStateUpdater(this.mode, this.sourceState, this.targetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VpnStateUpdater vpnStateUpdater = (VpnStateUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        vpnStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Boolean boolValFalse;
        ResultKt.throwOnFailure(obj);
        float defaultHaloSize = HomeScreenKt.DefaultHaloSize;
        // sourceState must hold a non-null Boolean, or the unboxing throws.
        boolean zBooleanValue = ((Boolean) this.sourceState.getValue()).booleanValue();
        F0.c0_2 target = this.targetState;
        if (!zBooleanValue) {
            boolValFalse = Boolean.FALSE;
        } else {
            // Source on with any mode other than On leaves the target untouched; source on with On
            // gives true, and source off gives false whatever the mode.
            if (this.mode != ConnectionStatus.On) {
                return Unit.INSTANCE;
            }
            boolValFalse = true;
        }
        target.setValue(boolValFalse);
        return Unit.INSTANCE;
    }
}
