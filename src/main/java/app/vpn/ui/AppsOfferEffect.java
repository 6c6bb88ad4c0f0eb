/*
 * A coroutine body that may hand off to the offer for an app list from the home screen. create
 * copies the six captured values into a new instance for each run. invoke builds that copy and
 * runs invokeSuspend directly; invokeSuspend has no suspension point. It calls
 * RoutingScreens.launchAutoConnect with those values only when the list in viewModel is not empty
 * and the stored preference flag for the chosen kind of offer is still false.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AppsOfferEffect extends SuspendLambda implements H5.Function2 {
    public final HomeActivity activity;
    public final F0.c0_2 locked;
    public final boolean state;
    public final CoroutineScope todo;
    public final F0.c0_2 viewModel;
    public final F0.c0_2 visible;

    public AppsOfferEffect(boolean z, HomeActivity homeActivity, F0.c0_2 mutableState, CoroutineScope coroutineScope, F0.c0_2 mutableState2, F0.c0_2 mutableState3, Continuation continuation) {
        super(2, continuation);
        this.state = z;
        this.activity = homeActivity;
        this.viewModel = mutableState;
        this.todo = coroutineScope;
        this.visible = mutableState2;
        this.locked = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppsOfferEffect appsOfferEffect = (AppsOfferEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        appsOfferEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppsOfferEffect(this.state, this.activity, this.viewModel, this.todo, this.visible, this.locked, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Set set = RoutingScreens.trustedPackages;
        // viewModel must hold a List, or the cast throws. An empty list ends the run without
        // checking any preference.
        if (!((List) this.viewModel.getValue()).isEmpty()) {
            HomeActivity homeActivity = this.activity;
            // Offer the list only if this kind of offer has not been shown yet
            if (this.state ? !homeActivity.getStore().prefs.getBoolean("ru_apps_offered", false) : !homeActivity.getStore().prefs.getBoolean("blocked_apps_offered", false)) {
                // state also chose the preference key read above: true reads ru_apps_offered,
                // false reads blocked_apps_offered. The same flag is passed on, together with a
                // coroutine scope value from U5.B_2.of and a final true.
                RoutingScreens.launchAutoConnect(this.state, U5.B_2.of(this.todo), this.visible, this.viewModel, homeActivity, this.locked, true);
            }
        }
        return Unit.INSTANCE;
    }
}
