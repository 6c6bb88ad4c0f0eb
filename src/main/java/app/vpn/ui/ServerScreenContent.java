/*
 * Holds a Context, a SessionStore, an ApiClient, a title and six callbacks. Each call of k hands
 * them unchanged to F.c_2.a in constructor order, followed by the F0.q_2 taken from its first
 * argument.
 */
package app.vpn.ui;

import android.content.Context;
import app.account.ApiClient;
import app.account2.SessionStore;

/**
 * Restart lambda for the APK handoff screen (F.c_2.a). It keeps every argument so the screen can be drawn again
 * with the same values.
 */
public final class ServerScreenContent implements H5.e_2 {
    public final Context context;
    public final SessionStore vpnManager;
    public final ApiClient serverRepository;
    public final String title;
    public final H5.a_2 onBack;
    public final H5.a_2 onRetry;
    public final H5.c_2 onSelect;
    public final H5.c_2 onSort;
    public final H5.c_2 onFilter;
    public final H5.a_2 onRefresh;

    public ServerScreenContent(Context context, SessionStore sessionStore, ApiClient apiClient, String str, H5.a_2 function0, H5.a_2 function02, H5.c_2 function1, H5.c_2 function12, H5.c_2 function13, H5.a_2 function03, int i6) {
        this.context = context;
        // vpnManager holds the SessionStore and serverRepository the ApiClient, and F.c_2.a
        // receives them in that order.
        this.vpnManager = sessionStore;
        this.serverRepository = apiClient;
        this.title = str;
        this.onBack = function0;
        this.onRetry = function02;
        this.onSelect = function1;
        this.onSort = function12;
        this.onFilter = function13;
        this.onRefresh = function03;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Integer) obj2).getClass();
        // The last argument is always F0.c_2.B(65), independent of any constructor value.
        int iB = F0.c_2.B(65);
        F.c_2.a(this.context, this.vpnManager, this.serverRepository, this.title, this.onBack, this.onRetry, this.onSelect, this.onSort, this.onFilter, this.onRefresh, composer, iB);
        return t5.z_2.a;
    }
}
