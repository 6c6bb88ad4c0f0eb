/*
 * Ties two state holders to the activity's lifecycle: on resume both are overwritten from AppInfo
 * readings, so they pick up whatever changed while the activity was not in front.
 */
package app.vpn.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.welvarel.vpn.ui.HomeActivity;

import app.common.AppInfo;

/** Refreshes two flags from the activity each time it resumes. */
public final class ResumeStateObserver implements LifecycleEventObserver {

    public final HomeActivity activity;
    public final F0.c0_2 firstState;
    public final F0.c0_2 secondState;

    public ResumeStateObserver(HomeActivity activity, F0.c0_2 firstState, F0.c0_2 secondState) {
        this.activity = activity;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Every other event is ignored, so the holders keep their last values between resumes; the
        // primary flag is written before the secondary one.
        if (event == Lifecycle.Event.ON_RESUME) {
            HomeActivity activity = this.activity;
            F0.c0_2 first = this.firstState;
            Boolean bool = AppInfo.readPrimaryFlag(activity);
            first.setValue(bool);
            F0.c0_2 second = this.secondState;
            Boolean bool2 = AppInfo.readSecondaryFlag(activity);
            second.setValue(bool2);
        }
    }
}
