/*
 * Stores the retain flag given at construction under "proxy_retention" in the messaging
 * preferences each time c is called. The argument passed to c is never read.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.CommonUtils;

public final class RetainProxyCallback implements T3.f_2 {
    public final Context context;
    public final boolean retain;

    public RetainProxyCallback(Context context, boolean z) {
        this.context = context;
        this.retain = z;
    }

    @Override
    public final void c(Object obj) {
        SharedPreferences.Editor edit = CommonUtils.messagingPreferences(this.context).edit();
        edit.putBoolean("proxy_retention", this.retain);
        edit.apply();
    }
}
