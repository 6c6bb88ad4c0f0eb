package app.jobs;

import app.account.ApiClient;
import app.account2.SessionStore;

import com.welvarel.vpn.ui.LoginActivity;

/**
 * Two-argument callbacks on an activity, chosen by kind. 4: LoginActivity.routeStartup with the
 * session store and API client given, the route a login screen takes once it has signed the user in.
 */
public final class ActivityPairCallback implements H5.e_2 {
    public final int kind;
    public final Object activity;

    public ActivityPairCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object k(Object first, Object second) {
        switch (this.kind) {
            case 4:
                ((LoginActivity) this.activity).routeStartup((SessionStore) first, (ApiClient) second);
                return t5.z_2.a;
            default:
                throw new IllegalStateException("ActivityPairCallback kind " + this.kind);
        }
    }
}
