/*
 * Deferred action whose behaviour is chosen by the class id given at construction, with six
 * untyped captured slots that each case reads differently. Id 0 runs a speed test for one
 * AutoNode, id 1 handles the update menu entry, and any other id calls a on f$0 with the five
 * remaining slots as arguments.
 */
package app.tunnel;

import app.tv.UpdateCheckTaskKt;
import app.probe.AutoNode;
import app.probe.AutoParams;
import app.probe.NodeEndpoint;
import app.tv.MenuAction;
import com.welvarel.vpn.UpdateManifest;
import com.welvarel.vpn.tunnel.TunnelController;
import com.welvarel.vpn.ui.HomeActivity;
import F0.MutableState;
import H5.Function0;
import H5.Function1;
import kotlinx.coroutines.CoroutineScope;
import t5.Unit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DeferredTask implements Function0 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;

    public DeferredTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
        this.f$4 = obj5;
        this.f$5 = obj6;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                AutoNode autoNode = (AutoNode) this.f$3;
                String str = autoNode.id;
                // The last flag passed to runSpeedTest is true only when no OutboundConfig was
                // captured.
                boolean z = ((OutboundConfig) this.f$5) == null;
                NodeEndpoint nodeEndpoint = (NodeEndpoint) ((Map) this.f$2).get(str);
                // A node id missing from the endpoint map yields null instead of a test, so
                // callers must accept a null result.
                return nodeEndpoint == null ? null : ((TunnelController) this.f$0).runSpeedTest((String) this.f$1, nodeEndpoint.tag, str, (AutoParams) this.f$4, z);
            case 1:
                // When an update manifest is already loaded, the menu callback receives
                // MenuAction.Update and no check starts.
                if (((UpdateManifest) ((MutableState) this.f$1).getValue()) != null) {
                    ((kotlin.jvm.functions.Function1) this.f$0).invoke(MenuAction.Update);
                } else {
                    MutableState mutableState = (MutableState) this.f$3;
                    // The boolean state works as a busy flag: while it is true a repeat invocation
                    // does nothing, so repeated taps do not start a second check.
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(true);
                        MutableState mutableState2 = (MutableState) this.f$4;
                        mutableState2.setValue("Проверяем…");
                        // The check runs UpdateCheckTask with the status text and busy flag
                        // states, so it can update both.
                        U5.D_2.A((CoroutineScope) this.f$2, null, null, (scope, cont) -> UpdateCheckTaskKt.UpdateCheckTask((HomeActivity) this.f$5, mutableState2, mutableState, cont), 3);
                    }
                }
                return Unit.INSTANCE;
            default:
                return ((q.I_2) this.f$0).a((q.H_2) this.f$1, (ArrayList) this.f$2, (LinkedHashMap) this.f$3, (List) this.f$4, (ArrayList) this.f$5);
        }
    }
}
