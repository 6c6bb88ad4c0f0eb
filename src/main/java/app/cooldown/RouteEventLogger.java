/*
 * Three-string callback that writes one route diagnostic event. The variant chosen at construction
 * decides which event is logged and how the three arguments are named. Variant 0 logs
 * management_route with the arguments as network, target and reason. Any other variant logs
 * smenv_attempt with route, edge IP and outcome.
 */
package app.cooldown;

import app.settings.DiagnosticLog;
import t5.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RouteEventLogger implements Function3 {
    public final int variant;

    public RouteEventLogger(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Arguments must be strings; anything else fails the cast before any logging.
        String first = (String) p1;
        String second = (String) p2;
        String third = (String) p3;
        switch (this.variant) {
            case 0:
                // Null arguments throw here, so nothing is logged for them.
                Intrinsics.checkNotNullParameter(first, "network");
                Intrinsics.checkNotNullParameter(second, "to");
                Intrinsics.checkNotNullParameter(third, "reason");
                // A failure inside logging is caught and the failure value discarded, so this
                // event can never break the caller; the default branch has no such guard.
                try {
                    DiagnosticLog.INSTANCE.logEvent("management_route", new Pair<>("to", second), new Pair<>("reason", third), new Pair<>("network", first));
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(first, "route");
                Intrinsics.checkNotNullParameter(second, "ip");
                Intrinsics.checkNotNullParameter(third, "outcome");
                DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
                Pair<String, String> routePair = new Pair<>("route", first);
                // An empty ip is logged as a null edge_ip, while any non-empty string is kept as
                // given.
                String edgeIp = second.length() > 0 ? second : null;
                diagnosticLog.logEvent("smenv_attempt", routePair, new Pair<>("edge_ip", edgeIp), new Pair<>("outcome", third));
                return Unit.INSTANCE;
        }
    }
}
