/*
 * Stores every argument of LoginScreenKt.DeviceStatusCard so the card can be called again with the
 * same values. The constructor copies the lookup, probe and availability objects, two strings, six
 * callbacks, five booleans and the N0.e_2 content into final fields. k later passes them back in
 * the card's own parameter order, together with the F0.q_2 it receives.
 */
package app.vpn.ui;

import com.welvarel.vpn.api.DeviceAvailability;
import com.welvarel.vpn.api.DeviceLookupResponse;
import com.welvarel.vpn.api.DeviceProbeResponse;

public final class DeviceStatusContent2 implements H5.e_2 {
    public final int kind;
    public final DeviceLookupResponse response;
    public final H5.a_2 onRetry;
    public final String deviceId;
    public final H5.a_2 onConnect;
    public final boolean canReport;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final H5.a_2 onReport;
    public final boolean flag;
    public final DeviceProbeResponse probeResponse;
    public final boolean canConnect;
    public final H5.a_2 onDisconnect;
    public final H5.c_2 onState;
    public final H5.a_2 onDismiss;
    public final N0.e_2 content;
    public final String deviceName;
    public final DeviceAvailability availability;

    /**
     * Parameters map in order: z6 to isLoading, z7 to isRefreshing, z8 to canConnect, z9 to
     * canReport and z10 to flag. str goes to deviceName and str2 to deviceId. The five H5.a_2 go
     * to onRetry, onConnect, onDisconnect, onReport and onDismiss. kind comes from i7.
     */
    public DeviceStatusContent2(DeviceLookupResponse deviceLookupResponse, DeviceProbeResponse deviceProbeResponse, DeviceAvailability deviceAvailability, boolean z6, boolean z7, String str, String str2, H5.a_2 function0, H5.a_2 function02, H5.a_2 function03, H5.a_2 function04, H5.a_2 function05, H5.c_2 function1, boolean z8, boolean z9, N0.e_2 composableLambda, boolean z10, int i6, int i7) {
        this.kind = i7;
        this.response = deviceLookupResponse;
        this.probeResponse = deviceProbeResponse;
        this.availability = deviceAvailability;
        this.isLoading = z6;
        this.isRefreshing = z7;
        this.deviceName = str;
        this.deviceId = str2;
        this.onRetry = function0;
        this.onConnect = function02;
        this.onDisconnect = function03;
        this.onReport = function04;
        this.onDismiss = function05;
        this.onState = function1;
        this.canConnect = z8;
        this.canReport = z9;
        this.content = composableLambda;
        this.flag = z10;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                F0.q_2 composer = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                // Both values of kind make this same call: the stored fields in card order, then
                // the received composer and F0.c_2.B(1).
                LoginScreenKt.DeviceStatusCard(this.response, this.probeResponse, this.availability, this.isLoading, this.isRefreshing, this.deviceName, this.deviceId, this.onRetry, this.onConnect, this.onDisconnect, this.onReport, this.onDismiss, this.onState, this.canConnect, this.canReport, this.content, this.flag, composer, F0.c_2.B(1));
                return t5.z_2.a;
            default:
                F0.q_2 composer2 = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                LoginScreenKt.DeviceStatusCard(this.response, this.probeResponse, this.availability, this.isLoading, this.isRefreshing, this.deviceName, this.deviceId, this.onRetry, this.onConnect, this.onDisconnect, this.onReport, this.onDismiss, this.onState, this.canConnect, this.canReport, this.content, this.flag, composer2, F0.c_2.B(1));
                return t5.z_2.a;
        }
    }
}
