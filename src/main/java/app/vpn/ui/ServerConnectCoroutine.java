/*
 * Carries fifteen captured values from construction into p, where they go to
 * HomeUiHelpers.onLinkSubmitted; n rebuilds the object around a new continuation and k runs p on
 * that copy.
 */
package app.vpn.ui;

import android.content.Context;

/**
 * Coroutine that starts a server connection through HomeUiHelpers.onLinkSubmitted. All UI state
 * and callbacks are captured at construction.
 */
public final class ServerConnectCoroutine extends z5.i implements H5.e_2 {
    public final String $serverId;
    public final boolean $autoConnectRequested;
    public final app.account2.SessionStore $controller;
    public final U5.B_2 $scope;
    public final F0.c0_2 $autoConnect;
    public final F0.c0_2 $isLoading;
    public final F0.c0_2 $settings;
    public final H5.f_2 $errorState;
    public final H5.e_2 $isConnectBusy;
    public final H5.e_2 $showFolders;
    public final H5.a_2 $pendingAutoConnect;
    public final Context $context;
    public final H5.c_2 $pendingAutoServerId;
    public final H5.a_2 $currentProfile;
    public final F0.c0_2 $message;

    /**
     * The parameter order is the order n passes values back and, apart from the id, the order
     * onLinkSubmitted takes them; match by position rather than by field name when changing it,
     * since $errorState, for one, holds an H5.f_2.
     */
    public ServerConnectCoroutine(String str, boolean autoConnectRequested, app.account2.SessionStore controller, U5.B_2 scope, F0.c0_2 mutableState, F0.c0_2 mutableState2, F0.c0_2 mutableState3, H5.f_2 function3, H5.e_2 function2, H5.e_2 function22, H5.a_2 function0, Context context, H5.c_2 function1, H5.a_2 function02, F0.c0_2 mutableState4, x5.c_2 continuation) {
        super(2, continuation);
        this.$serverId = str;
        this.$autoConnectRequested = autoConnectRequested;
        this.$controller = controller;
        this.$scope = scope;
        this.$autoConnect = mutableState;
        this.$isLoading = mutableState2;
        this.$settings = mutableState3;
        this.$errorState = function3;
        this.$isConnectBusy = function2;
        this.$showFolders = function22;
        this.$pendingAutoConnect = function0;
        this.$context = context;
        this.$pendingAutoServerId = function1;
        this.$currentProfile = function02;
        this.$message = mutableState4;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ServerConnectCoroutine coroutine = (ServerConnectCoroutine) n((U5.B_2) obj, (x5.c_2) obj2);
        t5.z_2 unit = t5.z_2.a;
        // The value p returns is dropped and t5.z_2.a is returned in its place.
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final x5.c_2 n(Object obj, x5.c_2 continuation) {
        // Every captured reference goes into the new instance unchanged; only the continuation
        // differs.
        return new ServerConnectCoroutine(this.$serverId, this.$autoConnectRequested, this.$controller, this.$scope, this.$autoConnect, this.$isLoading, this.$settings, this.$errorState, this.$isConnectBusy, this.$showFolders, this.$pendingAutoConnect, this.$context, this.$pendingAutoServerId, this.$currentProfile, this.$message, continuation);
    }

    @Override
    public final Object p(Object obj) {
        t5.a_2.e(obj);
        // An empty id makes the step a no-op, and a null id throws on length(); otherwise the id
        // goes last among the captured values, followed by the fixed false.
        if (this.$serverId.length() > 0) {
            app.ui.home.HomeUiHelpers.onLinkSubmitted(this.$autoConnectRequested, this.$controller, this.$scope, this.$autoConnect, this.$isLoading, this.$settings, this.$errorState, this.$isConnectBusy, this.$showFolders, this.$pendingAutoConnect, this.$context, this.$pendingAutoServerId, this.$currentProfile, this.$message, this.$serverId, false);
        }
        return t5.z_2.a;
    }
}
