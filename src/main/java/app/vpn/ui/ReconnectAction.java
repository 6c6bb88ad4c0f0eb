/*
 * Callback that reads the current string from stateHolder and forwards it to
 * HomeUiHelpers.onLinkSubmitted, together with every captured state holder, callback, context and
 * scope.
 */
package app.vpn.ui;

import android.content.Context;

import F0.MutableState;
import H5.Function0;
import H5.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.account2.SessionStore;
import app.ui.home.HomeUiHelpers;
import t5.Unit;

public final class ReconnectAction implements Function0 {
    public final int actionId;
    public final MutableState stateHolder;
    public final boolean autoConnect;
    public final SessionStore profile;
    /**
     * This field holds the CoroutineScope passed on to the helper.
     */
    public final CoroutineScope settings;
    public final MutableState serverState;
    public final MutableState statusState;
    public final MutableState errorState;
    public final H5.f_2 onStart;
    public final Function2 onSuccess;
    public final Function2 onFailure;
    public final Function0 onDone;
    public final Context context;
    public final H5.c_2 launcher;
    public final Function0 onCancel;

    /**
     * All fifteen arguments are stored as given, and none are checked for null.
     */
    public ReconnectAction(MutableState stateHolder0, boolean autoConnect0, SessionStore sessionStore0, CoroutineScope coroutineScope0, MutableState serverState0, MutableState statusState0, MutableState errorState0, H5.f_2 onStart0, Function2 onSuccess0, Function2 onFailure0, Function0 onDone0, Context context0, H5.c_2 launcher0, Function0 onCancel0, int actionId) {
        this.actionId = actionId;
        this.stateHolder = stateHolder0;
        this.autoConnect = autoConnect0;
        this.profile = sessionStore0;
        this.settings = coroutineScope0;
        this.serverState = serverState0;
        this.statusState = statusState0;
        this.errorState = errorState0;
        this.onStart = onStart0;
        this.onSuccess = onSuccess0;
        this.onFailure = onFailure0;
        this.onDone = onDone0;
        this.context = context0;
        this.launcher = launcher0;
        this.onCancel = onCancel0;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.stateHolder;
        // The holder must contain a String; any other value makes this cast throw
        // ClassCastException before the helper is called.
        String value = (String) state.getValue();
        MutableState serverState = this.serverState;
        MutableState errorState = this.errorState;
        // The holder is passed as well as the value read from it, and the last argument is always
        // false from this callback.
        HomeUiHelpers.onLinkSubmitted(this.autoConnect, this.profile, this.settings, serverState, this.statusState, errorState, this.onStart, this.onSuccess, this.onFailure, this.onDone, this.context, this.launcher, this.onCancel, state, value, false);
        // Returns Unit.INSTANCE once the helper returns.
        return Unit.INSTANCE;
    }
}
