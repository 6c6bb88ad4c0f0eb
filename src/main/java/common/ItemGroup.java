package common;

import java.util.List;

/** One group of items that the routing group dialog edits (RoutingScreens.RoutingTabs reads items). */
public final class ItemGroup {
    public final List items;

    public ItemGroup(List items) {
        this.items = items;
    }
}
