package app.vpn.ui;

import common.ItemGroup;

/** What RoutingScreens.RoutingTabs edits: the item group the dialog was opened for. */
public final class TabsModel {
    public final ItemGroup group;

    public TabsModel(ItemGroup group) {
        this.group = group;
    }
}
