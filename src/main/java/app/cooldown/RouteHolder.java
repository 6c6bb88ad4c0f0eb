/*
 * Immutable holder for one route value, rejecting null at construction.
 */
package app.cooldown;

import kotlin.jvm.internal.Intrinsics;

public final class RouteHolder {
    public final H5.c_2 route;

    public RouteHolder(H5.c_2 forRoute) {
        Intrinsics.checkNotNullParameter(forRoute, "forRoute");
        this.route = forRoute;
    }
}
