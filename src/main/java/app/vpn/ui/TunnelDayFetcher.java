/*
 * A coroutine body that returns a Long count of today's adToday value. k builds a fresh instance
 * through n with the given continuation and runs p on it; p does all its work in one pass. When
 * FeatureFlags.isEnabled() is true, p returns 0 without reading anything. Otherwise it queries the
 * bound tunnel service with transact code 3 and, if that fails or no service is connected, reads
 * TunnelMirrorManager.getState. Either source counts only when its stored day equals today's epoch
 * day.
 */
package app.vpn.ui;

import android.os.IBinder;
import android.os.Parcel;

import com.welvarel.vpn.tunnel.TunnelMirror;
import com.welvarel.vpn.tunnel.TunnelMirrorManager;
import com.welvarel.vpn.ui.HomeActivity;

import app.settings.FeatureFlags;

import java.time.LocalDate;

public final class TunnelDayFetcher extends z5.i implements H5.e_2 {
    public final HomeActivity activity;

    public TunnelDayFetcher(HomeActivity activity, x5.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((TunnelDayFetcher) n((U5.B_2) obj, (x5.c_2) obj2)).p(t5.z_2.a);
    }

    @Override
    public final x5.c_2 n(Object obj, x5.c_2 continuation) {
        return new TunnelDayFetcher(this.activity, continuation);
    }

    @Override
    public final Object p(Object obj) {
        t5.a_2.e(obj);
        TunnelMirrorManager instance = TunnelMirrorManager.INSTANCE;
        HomeActivity context = this.activity;
        boolean enabled = FeatureFlags.isEnabled();
        long adToday = 0L;
        done: {
            if (!enabled) {
                // LocalDate.now() uses the device's default time zone, so a day stored before
                // local midnight no longer matches and yields 0.
                long today = LocalDate.now().toEpochDay();
                IBinder binder = TunnelMirrorManager.remoteBinder;
                // The binder is used only while connectedToService is true; otherwise it is set to
                // null and the mirrored state is read directly.
                if (!TunnelMirrorManager.connectedToService) {
                    binder = null;
                }
                // Ask the running tunnel service first; fall back to the mirrored state.
                if (binder != null) {
                    Parcel parcel = Parcel.obtain();
                    Parcel parcel2 = Parcel.obtain();
                    fallback: {
                        try {
                            // A false return or a thrown exception breaks to fallback, which leads
                            // to the mirrored-state read. A successful reply exits through break
                            // done even when its day differs, leaving 0 without consulting the
                            // mirror.
                            if (!binder.transact(3, parcel, parcel2, 0)) {
                                break fallback;
                            }
                            // The reply holds two longs, the day and then the count. For a reply
                            // of (19800, 7), today 19800 gives 7 and today 19801 gives 0.
                            long adDay = parcel2.readLong();
                            long count = parcel2.readLong();
                            if (adDay == today) {
                                adToday = count;
                            }
                        } catch (Exception e) {
                            break fallback;
                        } finally {
                            // The finally block recycles both parcels on every exit, including
                            // both breaks and the catch.
                            parcel.recycle();
                            parcel2.recycle();
                        }
                        break done;
                    }
                }
                // A null state, or a state whose adDay is not today, leaves the count at 0.
                TunnelMirror.State state = TunnelMirrorManager.getState(context);
                if (state != null && state.adDay == today) {
                    adToday = state.adToday;
                }
            }
        }
        return new Long(adToday);
    }
}
