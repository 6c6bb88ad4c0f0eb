/*
 * Runs when a server row is picked. It sets selectedState to the server name, launches a
 * QuickSwitchJob for that name on WidgetServerPickerActivity.scope through U5.D_2.A, and then
 * finishes the picker activity.
 */
package app.vpn.ui2;

import android.content.Context;

import com.welvarel.vpn.widget.WidgetServerPickerActivity;

public final class ServerSelectAction implements H5.a_2 {
    public final WidgetServerPickerActivity activity;
    public final String serverName;

    public final F0.c0_2 selectedState;

    public ServerSelectAction(String serverName, WidgetServerPickerActivity activity, F0.c0_2 selectedState) {
        this.serverName = serverName;
        this.activity = activity;
        this.selectedState = selectedState;
    }

    @Override
    public final Object b() {
        String name = serverName;
        WidgetServerPickerActivity picker = activity;
        Z5.c_2 scope = WidgetServerPickerActivity.scope;

        // The state is set before the job is launched and before finish is called.
        selectedState.setValue(name);

        // The job receives the application context rather than the activity that is finished two
        // steps later.
        Context applicationContext = picker.getApplicationContext();
        U5.D_2.A(WidgetServerPickerActivity.scope, null, null, new QuickSwitchJob(applicationContext, name, null), 3);

        picker.finish();
        return t5.z_2.a;
    }
}
