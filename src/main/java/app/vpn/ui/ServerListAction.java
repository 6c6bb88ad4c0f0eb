/*
 * Composable callback that draws the server list screen. It passes the captured mode, servers,
 * installer map, package set, expert flag, scope and next callback straight to
 * ServerListScreenKt.ServerListScreen.
 */
package app.vpn.ui;

import java.util.List;
import java.util.Map;
import java.util.Set;

import F0.Composer;
import H5.Function2;
import app.routes.ServerListScreenKt;
import app.settings.RoutingMode;
import t5.Unit;

public final class ServerListAction implements Function2 {
    public final RoutingMode mode;
    public final List servers;
    public final Map installers;
    public final Set packages;
    public final boolean expert;
    public final R0.m_2 scope;
    public final Function2 next;

    public ServerListAction(RoutingMode routingMode0, List list0, Map map0, Set set0, boolean expert0, R0.m_2 scope0, Function2 next0, int defFlags) {
        this.mode = routingMode0;
        this.servers = list0;
        this.installers = map0;
        this.packages = set0;
        this.expert = expert0;
        this.scope = scope0;
        this.next = next0;
    }

    /**
     * The changed argument is ignored, and the flags always come from F0.c_2.B(1572865). The
     * composer must be a Composer or the cast fails.
     */
    @Override  // H5.Function2
    public final Object invoke(Object composer, Object changed) {
        int flags = F0.c_2.B(1572865);
        ServerListScreenKt.ServerListScreen(this.mode, this.servers, this.installers, this.packages, this.expert, this.scope, this.next, ((Composer) composer), flags);
        return Unit.INSTANCE;
    }
}
