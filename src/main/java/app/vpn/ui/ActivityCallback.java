package app.vpn.ui;

import android.app.Activity;

import app.account.ApiClient;
import app.account2.SessionStore;

import com.welvarel.vpn.ui.LoginActivity;

/**
 * No-argument callbacks on an activity, chosen by kind. 2: the sign-in on LoginActivity is done, so
 * the new session goes through the start-up route again (routeStartup, as on a new intent); 1 does
 * the same when the APK handoff screen is dismissed (the handoff is marked handled first). 3:
 * LoginActivity is left.
 */
public final class ActivityCallback implements H5.a_2 {
    public final Activity activity;
    public final int kind;

    public ActivityCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 1:
            case 2: {
                LoginActivity loginActivity = (LoginActivity) this.activity;
                SessionStore sessionStore = new SessionStore(loginActivity);
                loginActivity.routeStartup(sessionStore, new ApiClient(sessionStore));
                return t5.z_2.a;
            }
            case 3:
                this.activity.finish();
                return t5.z_2.a;
            default:
                throw new IllegalStateException("ActivityCallback kind " + this.kind);
        }
    }
}
