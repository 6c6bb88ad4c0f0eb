/*
 * Copies a system setting into a Compose state. Each time the observed content changes, on the
 * given handler's thread, it recomputes MiscHelpers.isAnimatorDisabled from the resolver and
 * stores the result; the selfChange argument is ignored.
 */
package app.vpn.ui;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;

import app.util2.MiscHelpers;

public final class PreferenceObserver extends ContentObserver {
    public final ContentResolver resolver;
    public final F0.c0_2 state;

    public PreferenceObserver(ContentResolver resolver, F0.c0_2 state, Handler handler) {
        super(handler);
        this.resolver = resolver;
        this.state = state;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        state.setValue(MiscHelpers.isAnimatorDisabled(resolver));
    }
}
