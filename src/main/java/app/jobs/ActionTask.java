/*
 * Packs many small deferred actions into one no-argument callback: the constructor stores a
 * selector and two captured objects, and b() switches on the selector to act on them. The branches
 * cover regex matching, building an alternative-JSON-name index, socket read timeouts, UI state
 * updates and callbacks, VPN consent handling, camera capability checks and camera callback
 * unregistration. Cases 0, 1, 2, 18 and 20 return a computed result; every other branch returns
 * the shared z_2.a value. In the socket branch, checked exceptions leave b() through sneakyThrow
 * without being wrapped.
 */
package app.jobs;

import F0.c0_2;
import F0.j0_2;
import F0.l0_2;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.VpnService;
import android.os.Build;
import android.util.Range;
import android.view.View;

import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;

import app.screen.ScreenActions;
import app.probe.AutoNode;
import app.settings.ConnectionState;
import app.tunnel.Deadline;
import app.tv.ActionConfig;
import app.tv.MenuAction;
import app.tv.ProbeState;
import app.vpn.ui.RoutingScreens;
import app.vpn.ui.ServerListKt;
import app.vpn.ui.ToastAction;
import app.vpn.ui.ToastData;
import app.vpn.ui2.QuickSwitchJob;

import com.welvarel.vpn.api.DeviceInfo;
import com.welvarel.vpn.api.ProxyOption;
import com.welvarel.vpn.api.RoutingRulePayload;
import com.welvarel.vpn.tunnel.TunnelController;
import com.welvarel.vpn.ui.HomeActivity;
import com.welvarel.vpn.widget.WidgetServerPickerActivity;

import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import kotlinx.serialization.descriptors.SerialDescriptor;

import Q5.m_2;

import q.I_2;

import t5.z_2;

import y.r_2;

import z.E_2;
import z.X_2;
import z.Y_2;
import z.b0_2;

public final class ActionTask implements H5.a_2 {
    /**
     * Chooses the branch b() runs. Values 0 to 23 have their own case, and any other value falls
     * to the default camera-callback unregistration.
     */
    public final int taskId;
    /**
     * Read as obj2 in b() and cast to a different type in each branch. It is usually the object
     * acted on, such as a socket, activity or callback.
     */
    public final Object target;
    /**
     * Read as obj in b(). Its type also depends on taskId, and in some branches (8, 10, 11, 14,
     * 15) it is the state holder that receives target.
     */
    public final Object payload;

    public ActionTask(int i, Object obj, Object obj2) {
        this.taskId = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Always builds the Home-screen task (taskId 16). The owner argument is ignored, mutableState
     * becomes the target that is set to ProbeState.Home, and map becomes the payload searched for
     * that screen.
     */
    public ActionTask(p0.q_2 owner, c0_2 mutableState, Map map) {
        this.taskId = 16;
        this.target = mutableState;
        this.payload = map;
    }

    /**
     * Each branch casts target and payload to the types its taskId implies. A mismatched pairing
     * therefore fails with ClassCastException only when b() runs, not at construction.
     */
    @Override
    public final Object b() {
        Object value;
        int i = this.taskId;
        Object obj = this.payload;
        z_2 object = z_2.a;
        Object obj2 = this.target;
        switch (i) {
            // Searches the input from index 0 with the pattern held in regex.W and returns
            // whatever findMatch yields for that matcher.
            case 0:
                m_2 regex = (m_2) obj2;
                regex.getClass();
                String input = (String) obj;
                I5.l_2.e(input, "input");
                Matcher matcher = regex.W.matcher(input);
                I5.l_2.d(matcher, "matcher(...)");
                return app.ui.home.SubscriptionChecks.findMatch(matcher, 0, input);
            case 1: {
                // Maps every alternative JSON name of the descriptor's elements to the element index.
                Map map = new LinkedHashMap();
                kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) obj;
                kotlinx.serialization.json.JsonConfiguration configuration = json.getConfiguration();
                SerialDescriptor descriptor = (SerialDescriptor) obj2;
                k6.j_2.i(json, descriptor);
                int count = descriptor.getElementsCount();
                for (int index = 0; index < count; index++) {
                    Iterable annotations = descriptor.getElementAnnotations(index);
                    ArrayList list = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof kotlinx.serialization.json.JsonNames) {
                            list.add(annotation);
                        }
                    }
                    // Only one JsonNames annotation per element is read, the one u5.n_2.Q0 picks
                    // from the filtered list. An element without one adds no names.
                    kotlinx.serialization.json.JsonNames jsonNames = (kotlinx.serialization.json.JsonNames) u5.n_2.Q0(list);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String name : names) {
                                // The kind only shapes the error text: "enum value" when
                                // I5.l_2.a(descriptor kind, g6.f_2.g) is true, otherwise
                                // "property".
                                String kind = I5.l_2.a(descriptor.getKind(), g6.f_2.g) ? "enum value" : "property";
                                // Names must be unique across all elements. If elements 0 and 2
                                // both list "id", element 0's put succeeds and element 2 throws
                                // e6.d_2 naming both elements. A name repeated within one element
                                // also throws.
                                if (map.containsKey(name)) {
                                    String message = "The suggested name '" + name + "' for " + kind + " "
                                            + descriptor.getElementName(index) + " is already one of the names for " + kind + " "
                                            + descriptor.getElementName(((Number) u5.z_2.c0(name, map)).intValue()) + " in "
                                            + descriptor;
                                    I5.l_2.e(message, "message");
                                    throw new e6.d_2(message);
                                }
                                map.put(name, index);
                            }
                        }
                    }
                }
                // An empty index yields u5.w_2.W instead of the empty map. Otherwise the
                // LinkedHashMap keeps names in the order elements and their names were visited.
                return map.isEmpty() ? u5.w_2.W : map;
            }
            // Boolean result of I5.l_2.a applied to the tunnel's activeNodeId and the AutoNode's
            // id.
            case 2:
                return Boolean.valueOf(I5.l_2.a(((TunnelController) obj2).activeNodeId(), ((AutoNode) obj).id));
            case 3:
                int readTimeout;
                try {
                    // The deadline is checked before the socket is touched, so a spent deadline
                    // leaves the socket's previous timeout unchanged.
                    readTimeout = ((Deadline) obj).remainingMillis("read");
                } catch (app.tunnel.DeadlineException e) {
                    // A spent deadline goes out as is, like the SocketException below.
                    throw sneakyThrow(e);
                }
                try {
                    ((Socket) obj2).setSoTimeout(readTimeout);
                } catch (SocketException e) {
                    // Rethrown unwrapped, so callers of b() see the original SocketException even
                    // though b() declares no checked exceptions.
                    throw sneakyThrow(e);
                }
                return object;
            // Clears the boolean state first, then passes the current System.currentTimeMillis
            // value to j0_2.h.
            case 4:
                ((c0_2) obj2).setValue(Boolean.FALSE);
                ((j0_2) obj).h(System.currentTimeMillis());
                return object;
            case 5:
                ((H5.c_2) obj2).m((ToastData) obj);
                return object;
            // The toast state is cleared before onClick runs. A toast that the click handler sets
            // is therefore not overwritten by this clearing.
            case 6:
                ((com.welvarel.vpn.ui.HomeActivity) obj2).toastState.setValue(null);
                ((ToastAction) obj).onClick.b();
                return object;
            case 7:
                ((H5.c_2) ((ScreenActions) obj2).onRemove).m((DeviceInfo) obj);
                return object;
            // Here payload is the state holder and target is the value stored in it, the reverse
            // of branches such as 5 or 7.
            case 8:
                Set trustedPackages = RoutingScreens.trustedPackages;
                ((c0_2) obj).setValue((RoutingRulePayload) obj2);
                return object;
            case 9:
                String str = ((ProxyOption) obj).name;
                ((H5.c_2) obj2).m(str);
                return object;
            // Publishes true when isActive() holds or runningState holds true. runningState is
            // read only when isActive() is false.
            case 10:
                com.welvarel.vpn.ui.HomeActivity homeActivity = (com.welvarel.vpn.ui.HomeActivity) obj2;
                boolean active = homeActivity.isActive() || ((Boolean) homeActivity.runningState.getValue()).booleanValue();
                m_2 textPatterns = ServerListKt.textPatterns;
                ((l0_2) obj).setValue(Boolean.valueOf(active));
                return object;
            case 11:
                ((c0_2) obj).setValue((ConnectionState) obj2);
                return object;
            // Feedback is requested before the callback runs, so it happens even if the callback
            // throws.
            case 12:
                ((View) obj2).performHapticFeedback(1);
                ((H5.a_2) obj).b();
                return object;
            // VpnService.prepare returns a non-null Intent while the user must still grant VPN
            // consent. In that case MenuAction.Permission goes to the callback; otherwise the VPN
            // starts at once.
            case 13:
                H5.c_2 function1 = (H5.c_2) obj2;
                com.welvarel.vpn.ui.HomeActivity homeActivity2 = (com.welvarel.vpn.ui.HomeActivity) obj;
                try {
                    value = Boolean.valueOf(VpnService.prepare(homeActivity2) != null);
                } catch (Throwable th) {
                    value = t5.a_2.b(th);
                }
                // A failed permission check counts as "no permission dialog needed".
                if (!((Boolean) (value instanceof t5.l_2 ? Boolean.FALSE : value)).booleanValue()) {
                    homeActivity2.startVpn();
                } else {
                    MenuAction menuAction = MenuAction.Permission;
                    function1.m(menuAction);
                }
                return object;
            case 14:
                ProxyOption serverItem = (ProxyOption) obj2;
                // A null selection leaves the current state value as it was rather than clearing
                // it.
                if (serverItem != null) {
                    ((c0_2) obj).setValue(serverItem);
                }
                return object;
            case 15:
                ActionConfig actionConfig = (ActionConfig) obj2;
                // As in case 14, a null config leaves the state unchanged.
                if (actionConfig != null) {
                    ((c0_2) obj).setValue(actionConfig);
                }
                return object;
            // The state switches to Home first. The W0.s_2.b call on the map's entry for Home is
            // guarded, and any throwable is caught and discarded, so the screen change stands even
            // when that call fails.
            case 16:
                Map map = (Map) obj;
                ProbeState screen = ProbeState.Home;
                ((c0_2) obj2).setValue(screen);
                try {
                    W0.s_2.b((W0.s_2) u5.z_2.c0(screen, map));
                } catch (Throwable th2) {
                    t5.a_2.b(th2);
                }
                return object;
            // Selects the proxy by name, passing "tv" as the second argument.
            case 17:
                ((com.welvarel.vpn.ui.HomeActivity) obj2).selectProxy(((ProxyOption) obj).name, "tv");
                return object;
            case 18:
                // True only when the camera reports every requested stream use case.
                L.g_2 defaultConfig = w.e_2.a;
                r_2 cameraMetadata = ((I_2) obj2).a;
                I5.l_2.e(cameraMetadata, "cameraMetadata");
                List list = (List) obj;
                boolean supported = false;
                // Below API 33 the answer is false without reading any metadata.
                if (Build.VERSION.SDK_INT >= 33) {
                    CameraCharacteristics.Key useCasesKey = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                    I5.l_2.d(useCasesKey, "SCALER_AVAILABLE_STREAM_USE_CASES");
                    long[] useCases = (long[]) ((X_2) cameraMetadata).c(useCasesKey);
                    // A null or empty use-case array also gives false.
                    if (useCases != null && useCases.length != 0) {
                        HashSet set = new HashSet();
                        for (long useCase : useCases) {
                            set.add(useCase);
                        }
                        // Starts true and drops to false at the first requested entry whose c.W
                        // the camera lacks; an empty request list stays true. For example, camera
                        // use cases {0, 1, 3} with requests 1 and 3 give true, and with 1 and 4
                        // give false.
                        supported = true;
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (!set.contains(((L.N0_2) iterator.next()).c.W)) {
                                supported = false;
                                break;
                            }
                        }
                    }
                }
                return Boolean.valueOf(supported);
            // Clears the state and launches a QuickSwitchJob on the static scope, then finishes
            // the activity. The job receives the application context, not the activity being
            // finished.
            case 19:
                final WidgetServerPickerActivity widgetServerPickerActivity = (WidgetServerPickerActivity) obj2;
                Z5.c_2 scope = WidgetServerPickerActivity.scope;
                ((c0_2) obj).setValue(null);
                U5.D_2.A(WidgetServerPickerActivity.scope, null, null, new app.vpn.ui2.QuickSwitchJob(widgetServerPickerActivity.getApplicationContext(), null, null), 3);
                widgetServerPickerActivity.finish();
                return object;
            case 20:
                // Picks the 30 fps range with the lowest floor; values of 1000 and above are scaled down by 1000.
                r_2 characteristics = (r_2) obj2;
                AeFpsRangeLegacyQuirk aeFpsRangeLegacyQuirk = (AeFpsRangeLegacyQuirk) obj;
                X_2 characteristicsReader = (X_2) characteristics;
                CameraCharacteristics.Key fpsRangesKey = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                I5.l_2.d(fpsRangesKey, "CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES");
                Range[] ranges = (Range[]) characteristicsReader.c(fpsRangesKey);
                aeFpsRangeLegacyQuirk.getClass();
                Range range = null;
                if (ranges != null && ranges.length != 0) {
                    for (Range candidate : ranges) {
                        Integer upper = (Integer) candidate.getUpper();
                        Integer lower = (Integer) candidate.getLower();
                        // Bounds of 1000 or more use integer division by 1000, so [15000, 30000]
                        // becomes [15, 30] and 29970 becomes 29.
                        if (((Number) candidate.getUpper()).intValue() >= 1000) {
                            upper = Integer.valueOf(((Number) candidate.getUpper()).intValue() / 1000);
                        }
                        if (((Number) candidate.getLower()).intValue() >= 1000) {
                            lower = Integer.valueOf(((Number) candidate.getLower()).intValue() / 1000);
                        }
                        Range range2 = new Range(lower, upper);
                        Integer num = (Integer) range2.getUpper();
                        // Only an upper bound of 30 qualifies, and the strict less-than keeps the
                        // first of equal floors. From [15, 30], [24, 30] and [30, 30] it keeps
                        // [15, 30].
                        if (num != null && num.intValue() == 30 && (range == null || ((Number) range2.getLower()).intValue() < ((Number) range.getLower()).intValue())) {
                            range = range2;
                        }
                    }
                }
                // Null when the array is null or empty, or when no range has an upper bound of 30.
                return range;
            case 21:
                ((B.n_2) obj2).m((z.c_2) obj);
                return object;
            // Cases 22, 23 and the default all unregister an availability callback: case 22 on a
            // CameraManager directly, case 23 through b0_2.Y, and the default for every other
            // taskId.
            case 22:
                ((CameraManager) obj2).unregisterAvailabilityCallback((E_2) obj);
                return object;
            case 23:
                ((b0_2) obj2).Y.unregisterAvailabilityCallback((Y_2) obj);
                return object;
            default:
                ((CameraManager) obj2).unregisterAvailabilityCallback((Y_2) obj);
                return object;
        }
    }

    /**
     * Throws any throwable, checked or not, without wrapping, because the cast to T is unchecked
     * and erased. It never returns; the RuntimeException return type only lets callers write throw
     * sneakyThrow(e) so the branch ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
