/*
 * Runs one of several home-screen actions, chosen by an integer action id, when invoke is called.
 * Depending on the id, it marks the activity's confirmation state, selects a proxy with a string
 * tag, refreshes the status, starts a connection, logs out, or launches a report-sending
 * coroutine. Every branch except the default calls the onDone callback, some before and some after
 * the activity call. The two constructors store the same three fields and differ only in parameter
 * order.
 */
package app.vpn.ui;

import app.tv.ReportSendTaskKt;
import com.welvarel.vpn.ui.HomeActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.Launcher;
import flow.AppScope;
import lang.UnitValue;

public final class HomeActionCallback3 implements H5.Function0 {
    /**
     * Picks the branch in invoke: values 0 through 7 have their own cases, and any other value
     * falls to the report-sending default.
     */
    public final int actionId;
    public final kotlin.jvm.functions.Function0 onDone;
    public final HomeActivity activity;

    public HomeActionCallback3(kotlin.jvm.functions.Function0 onDone, HomeActivity activity, int actionId) {
        this.actionId = actionId;
        this.onDone = onDone;
        this.activity = activity;
    }

    public HomeActionCallback3(HomeActivity activity, kotlin.jvm.functions.Function0 onDone, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override // Function0
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        kotlin.jvm.functions.Function0 done = this.onDone;
        HomeActivity homeActivity = this.activity;
        // The order of steps differs by case: cases 0, 1, 2 and 4 act on the activity first and
        // then call done, while cases 3, 5, 6 and 7 call done first.
        switch (this.actionId) {
            case 0:
                homeActivity.actionConfirmed.setValue(Boolean.TRUE);
                done.invoke();
                return unit;
            case 1:
                homeActivity.actionConfirmed.setValue(Boolean.TRUE);
                done.invoke();
                return unit;
            case 2:
                // The first argument is null and the second is a string tag: "bad_dialog" here and
                // "servers" in case 4.
                homeActivity.selectProxy(null, "bad_dialog");
                done.invoke();
                return unit;
            case 3:
                done.invoke();
                HomeActivity.Companion.getClass();
                homeActivity.handleStatusUpdate(null);
                return unit;
            case 4:
                HomeActivity.Companion.getClass();
                homeActivity.selectProxy(null, "servers");
                done.invoke();
                return unit;
            case 5:
                done.invoke();
                HomeActivity.startConnect(homeActivity);
                return unit;
            case 6:
                done.invoke();
                HomeActivity.startConnect(homeActivity);
                return unit;
            case 7:
                done.invoke();
                HomeActivity.logout(homeActivity, 3);
                return unit;
            default:
                // Start the task only when it is not already running
                AppScope appScope = homeActivity.reportSending;
                // The flag is set to true before the launch, so a second invoke while it is still
                // true skips launching.
                if (!((Boolean) appScope.getValue()).booleanValue()) {
                    Boolean bool = Boolean.TRUE;
                    appScope.getClass();
                    appScope.updateState(null, bool);
                    // done is handed to the report task rather than called here, so it runs only
                    // if that task invokes it.
                    Launcher.launch(LifecycleOwnerKt.getLifecycleScope(homeActivity), null, null, (scope, cont) -> ReportSendTaskKt.ReportSendTask(homeActivity, done, cont), 3);
                }
                return unit;
        }
    }
}
