/*
 * Returns a value chosen by an integer kind fixed at construction. Most kinds wrap a generated
 * kotlinx serialization serializer for maintenance, device, routing, OAuth, profile, journal or
 * network-memory types. The others return runtime facts: the current process name, whether the
 * brand is "google", the ISO country codes, an elapsed-realtime reading, or a network client.
 * Kinds 16 to 20 hand back existing static instances, while most other kinds build a new object on
 * each call.
 */
package app.setup;

import E5.k_2;

import Q5.v_2;

import android.app.Application;
import android.os.Build;
import android.os.SystemClock;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import com.welvarel.vpn.MaintenanceEntry;
import com.welvarel.vpn.MaintenanceFeed;
import com.welvarel.vpn.UpdateManifest;
import com.welvarel.vpn.api.DesktopDevices;
import com.welvarel.vpn.api.DeviceInfo;
import com.welvarel.vpn.api.DevicePayload;
import com.welvarel.vpn.api.OAuthProviderInfo;
import com.welvarel.vpn.api.OAuthProvidersResponse;
import com.welvarel.vpn.api.ProfileCatalog;
import com.welvarel.vpn.api.ProxyGroup;
import com.welvarel.vpn.api.ProxyOption;
import com.welvarel.vpn.api.RoutingRulePayload;
import com.welvarel.vpn.auto.AutoFiles;
import com.welvarel.vpn.auto.AutoJournal;
import com.welvarel.vpn.auto.NetworkMemory;
import com.welvarel.vpn.auto.YtNet;

import app.settings.FeatureFlags;

import app.tunnel.NetworkClients;

import i6.D_2;
import i6.H_2;
import i6.Z_2;
import i6.c_2;

import j6.C_2;
import j6.g_2;
import j6.s_2;
import j6.z_2;

import java.io.File;
import java.util.Locale;

import t5.l_2;
import t5.o_2;

public final class ServiceFactory implements H5.a_2 {
    /**
     * Final, so an instance keeps producing the same kind of value for its whole life.
     */
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    // Each kind selects one lazily produced value.
    @Override
    public final Object b() {
        // Kinds 6 and 15 give the same reading, 2, 7, 21 and 22 build the same wrapper, and 28
        // matches the default branch. Any kind outside 0 to 28, including a negative one,
        // therefore yields what 28 yields.
        switch (this.kind) {
            case 0:
                o_2 backportedFix = BackportedFixQuirk.a;
                return new U1.a_2();
            case 1:
                // The match is exact and case-sensitive, so a brand of "Google" gives false.
                return Boolean.valueOf(Build.BRAND.equals("google"));
            case 2:
                MaintenanceEntry.Companion companion = MaintenanceEntry.Companion;
                return new c_2(Z_2.a);
            case 3:
                MaintenanceFeed.Companion companion2 = MaintenanceFeed.Companion;
                return new c_2(MaintenanceEntry.$serializer.INSTANCE);
            case 4:
                // Process name from the platform, else from /proc/self/cmdline.
                Object obj = null;
                String processName;
                // Application.getProcessName exists only from API 28, so older devices skip
                // straight to the cmdline fallback.
                if (Build.VERSION.SDK_INT >= 28) {
                    Object nameResult;
                    try {
                        nameResult = Application.getProcessName();
                    } catch (Throwable e) {
                        // Any throwable is caught and passed to t5.a_2.b; a result of type l_2 is
                        // then treated as no name, so this branch never throws.
                        nameResult = t5.a_2.b(e);
                    }
                    processName = (String) (nameResult instanceof l_2 ? null : nameResult);
                } else {
                    processName = null;
                }
                if (processName != null) {
                    // A name accepted by Q5.o_2.N0 is set aside, and the /proc/self/cmdline read
                    // runs instead.
                    if (Q5.o_2.N0(processName)) {
                        processName = null;
                    }
                    if (processName != null) {
                        return processName;
                    }
                }
                Object cmdline;
                try {
                    // The file read and the Q5.o_2.i1 step share one catch, so a missing or
                    // unreadable file ends as an l_2 result rather than an exception.
                    cmdline = Q5.o_2.i1(k_2.Z0(new File("/proc/self/cmdline")), '\0', ' ', '\n');
                } catch (Throwable e) {
                    cmdline = t5.a_2.b(e);
                }
                String str = (String) (!(cmdline instanceof l_2) ? cmdline : obj);
                // When both sources fail the result is an empty string, so this kind never returns
                // null.
                if (str == null) {
                    str = "";
                }
                return str;
            case 5:
                // Reads FeatureFlags.enabledFlag on each call and combines its current value with
                // the literal ":vpn" through v_2.s0, so a later flag change shows in the next
                // result.
                return v_2.s0((String) FeatureFlags.enabledFlag.getValue(), ":vpn");
            case 6:
                // Milliseconds since boot, counting deep sleep and unaffected by wall-clock
                // changes, so the difference between two readings is real elapsed time.
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 7:
                UpdateManifest.Companion companion3 = UpdateManifest.Companion;
                return new c_2(Z_2.a);
            case 8:
                DesktopDevices.Companion companion4 = DesktopDevices.Companion;
                return new c_2(DeviceInfo.$serializer.INSTANCE);
            case 9:
                DevicePayload.Companion companion5 = DevicePayload.Companion;
                return new c_2(RoutingRulePayload.$serializer.INSTANCE);
            case 10:
                OAuthProvidersResponse.Companion companion6 = OAuthProvidersResponse.Companion;
                return new c_2(OAuthProviderInfo.$serializer.INSTANCE);
            case 11:
                ProfileCatalog.Companion companion7 = ProfileCatalog.Companion;
                return new c_2(ProxyGroup.$serializer.INSTANCE);
            case 12:
                ProfileCatalog.Companion companion8 = ProfileCatalog.Companion;
                return new c_2(ProxyOption.$serializer.INSTANCE);
            case 13:
                ProxyGroup.Companion companion9 = ProxyGroup.Companion;
                return new c_2(ProxyOption.$serializer.INSTANCE);
            case 14:
                // Calls networkClient on the NetworkClients singleton on every call; this branch
                // keeps no reference of its own.
                return NetworkClients.INSTANCE.networkClient();
            case 15:
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 16:
                return C_2.b;
            case 17:
                return j6.v_2.b;
            case 18:
                return s_2.b;
            case 19:
                return z_2.b;
            case 20:
                return g_2.b;
            case 21:
                AutoFiles.Prefs.Companion companion10 = AutoFiles.Prefs.Companion;
                return new c_2(Z_2.a);
            case 22:
                AutoFiles.Prefs.Companion companion11 = AutoFiles.Prefs.Companion;
                return new c_2(Z_2.a);
            case 23:
                AutoJournal.History.Companion companion12 = AutoJournal.History.Companion;
                return new c_2(AutoJournal.Event.$serializer.INSTANCE);
            case 24:
                // Locale.getISOCountries returns a new array of two-letter ISO 3166 country codes
                // on each call, and that array is passed to u5.l_2.I0.
                return u5.l_2.I0(Locale.getISOCountries());
            case 25:
                NetworkMemory.Book.Companion companion13 = NetworkMemory.Book.Companion;
                Z_2 keySerializer = Z_2.a;
                // Kinds 25 to 27 each build a D_2 around a different NetworkMemory element
                // serializer; kind 28 and the default use H_2.a.
                return new D_2(NetworkMemory.Net.$serializer.INSTANCE);
            case 26:
                NetworkMemory.Net.Companion companion14 = NetworkMemory.Net.Companion;
                Z_2 keySerializer2 = Z_2.a;
                return new D_2(NetworkMemory.Node.$serializer.INSTANCE);
            case 27:
                NetworkMemory.Net.Companion companion15 = NetworkMemory.Net.Companion;
                Z_2 keySerializer3 = Z_2.a;
                return new D_2(NetworkMemory.Entry.$serializer.INSTANCE);
            case 28:
                YtNet.Companion companion16 = YtNet.Companion;
                Z_2 keySerializer4 = Z_2.a;
                return new D_2(H_2.a);
            default:
                YtNet.Companion companion17 = YtNet.Companion;
                Z_2 keySerializer5 = Z_2.a;
                return new D_2(H_2.a);
        }
    }
}
