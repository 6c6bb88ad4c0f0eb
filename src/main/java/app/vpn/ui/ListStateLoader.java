/*
 * A coroutine body that writes either the captured list or null into a mutable state. create
 * copies the three captured values into a new instance for each run, and invoke runs invokeSuspend
 * at once. With no suspension point, the state is set before invoke returns.
 */
package app.vpn.ui;

import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ListStateLoader extends SuspendLambda implements H5.Function2 {
    public final boolean enabled;
    public final List enabledState;
    public final F0.c0_2 icon;

    public ListStateLoader(boolean z, List list, F0.c0_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.enabledState = list;
        this.icon = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListStateLoader listStateLoader = (ListStateLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listStateLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListStateLoader(this.enabled, this.enabledState, this.icon, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A false enabled clears the state to null even when enabledState has items. Readers see
        // null for disabled, not an empty list.
        List list = this.enabled ? this.enabledState : null;
        Set set = RoutingScreens.trustedPackages;
        // Each run overwrites whatever the state held before.
        this.icon.setValue(list);
        return Unit.INSTANCE;
    }
}
