// Stand-in for Hilt's dagger.hilt.android.internal.modules.ApplicationContextModule under the name
// app.proxy.ProxyLabel: the application context (context) that AppComponent.getContext provides.
package app.proxy;

import android.content.Context;

public final class ProxyLabel {
    public Context context;
}
