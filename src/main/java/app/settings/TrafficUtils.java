/*
 * Builds, stores and publishes traffic figures. observeTraffic fills the shared trafficLiveData
 * from saved preferences on first use. saveTraffic persists a new TrafficInfo, publishes it and
 * passes a merged subscription view to SubscriptionSync. parseUserinfo and fromSubscription build
 * a TrafficInfo from key and value text or from a subscription.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;

import Q5.o_2;
import Q5.v_2;
import X5.J_2;
import X5.U_2;
import u5.z_2;

public final class TrafficUtils {
    /**
     * Set by the first observeTraffic call or by any saveTraffic call; once set, observeTraffic no
     * longer reads preferences.
     */
    public static volatile boolean loaded;
    public static final U_2 trafficLiveData = J_2.c(null);

    public static String formatBytes(long bytes) {
        double d = bytes;
        // Divides by 2^30, so a gigabyte here is 1073741824 bytes. At 10 and above, or for a whole
        // count of at least 1, the rounded gigabyte count is used; for example, 12.6 becomes 13.
        double gigabytes = d / 1.073741824E9d;
        if (gigabytes >= 10.0d || (gigabytes >= 1.0d && gigabytes == Math.floor(gigabytes))) {
            return Math.round(gigabytes) + "";
        }
        if (gigabytes >= 1.0d) {
            return String.format(new Locale(""), "", Arrays.copyOf(new Object[]{Double.valueOf(gigabytes)}, 1));
        }
        // Below one gigabyte, the rounded count of 2^20-byte megabytes is used; for example,
        // 524288000 bytes gives 500.
        return Math.round(d / 1048576.0d) + "";
    }

    public static TrafficInfo fromSubscription(SubscriptionInfo subscriptionInfo, TrafficInfo trafficInfo) {
        if (subscriptionInfo == null) {
            return null;
        }
        // A limit that converts to zero or fewer bytes leaves no quota to report, so null is
        // returned.
        long totalBytes = (long) (subscriptionInfo.trafficLimitGb * 1.073741824E9d);
        if (totalBytes <= 0) {
            return null;
        }
        // A known total from the stored stats takes precedence
        if (trafficInfo != null) {
            long storedTotal = trafficInfo.totalBytes;
            Long l = storedTotal > 0 ? Long.valueOf(storedTotal) : null;
            if (l != null) {
                totalBytes = l.longValue();
            }
        }
        // Use never drops below the stored figure: 2.5 GB from the subscription is 2684354560
        // bytes, so a stored 3000000000 wins.
        long usedBytes = Math.max((long) (subscriptionInfo.trafficUsedGb * 1.073741824E9d), trafficInfo != null ? trafficInfo.usedBytes : 0L);
        return new TrafficInfo(usedBytes, totalBytes, trafficInfo != null ? trafficInfo.updatedAt : 0L);
    }

    public static U_2 observeTraffic(HomeActivity homeActivity) {
        if (!loaded) {
            loaded = true;
            U_2 liveData = trafficLiveData;
            PreferenceStore preferenceStore = new PreferenceStore(homeActivity);
            SharedPreferences sharedPreferences = preferenceStore.prefs;
            // A missing total reads as -1, which publishes null.
            long total = sharedPreferences.getLong("traffic_total", -1L);
            liveData.l(total < 0 ? null : new TrafficInfo(sharedPreferences.getLong("traffic_used", 0L), total, sharedPreferences.getLong("traffic_at", 0L)));
        }
        return trafficLiveData;
    }

    public static TrafficInfo parseUserinfo(String str) {
        long total;
        long upload;
        long download;
        long used;
        long now = System.currentTimeMillis();
        if (str == null || o_2.N0(str)) {
            return null;
        }
        Iterable parts = o_2.X0(str, new char[]{}, 6);
        ArrayList arrayList = new ArrayList();
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            List keyValue = o_2.X0((String) it.next(), new char[]{}, 2);
            Pair pair = null;
            // Pieces that do not split into exactly two parts are skipped. Keys are lower-cased
            // with Locale.ROOT, so their case does not matter.
            if (keyValue.size() == 2) {
                String lowerCase = o_2.h1((String) keyValue.get(0)).toString().toLowerCase(Locale.ROOT);
                pair = new Pair(lowerCase, v_2.C0(o_2.h1((String) keyValue.get(1)).toString()));
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        Map values = z_2.M0(arrayList);
        Long l = (Long) values.get("total");
        if (l == null) {
            return null;
        }
        total = l.longValue();
        Long l2 = (Long) values.get("upload");
        if (l2 != null) {
            upload = l2.longValue();
        } else {
            upload = 0;
        }
        Long l3 = (Long) values.get("download");
        if (l3 != null) {
            download = l3.longValue();
        } else {
            download = 0;
        }
        // A missing upload or download counts as 0. Upload 100, download 200 and total 1000 give
        // used 300 and total 1000, stamped with the time read on entry. Negative sums and totals
        // are clamped to 0.
        used = upload + download;
        if (used < 0) {
            used = 0;
        }
        long totalBytes = total >= 0 ? total : 0L;
        return new TrafficInfo(used, totalBytes, now);
    }

    public static void saveTraffic(Context context, TrafficInfo trafficInfo) {
        Context applicationContext = context.getApplicationContext();
        boolean migrated = PreferenceStore.Companion.getMigrated();
        PreferenceStore preferenceStore = new PreferenceStore(applicationContext);
        preferenceStore.setTrafficStats(trafficInfo);
        // Setting loaded here keeps a later observeTraffic call from reloading preferences over
        // this value.
        loaded = true;
        U_2 liveData = trafficLiveData;
        liveData.m(null, trafficInfo);
        // Any failure in reading the subscription or notifying SubscriptionSync is caught and
        // discarded, so the save and publish above still stand.
        try {
            SubscriptionInfo subscription = preferenceStore.getSubscription();
            SubscriptionSync.notifyTrafficState(applicationContext, subscription != null ? fromSubscription(subscription, trafficInfo) : null);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
    }
}
