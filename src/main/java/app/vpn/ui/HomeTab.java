package app.vpn.ui;

/**
 * Tabs of the home screen. HomeContentRenderer picks the screen by ordinal: 0 the home (or the
 * access gate), 1 the server list, 2 routing, 3 settings, 4 the cabinet page. title and icon are
 * what the tab selector (SelectorContent) shows for the tab.
 */
public enum HomeTab {
    Center("Главная", IconSet.Shield),
    Servers("Серверы", IconSet.Globe),
    Routes("Маршруты", IconSet.Route),
    Settings("Настройки", IconSet.Settings),
    Cabinet("Кабинет", IconSet.UserRound);

    public final String title;
    public final IconSet icon;

    HomeTab(String title, IconSet icon) {
        this.title = title;
        this.icon = icon;
    }
}
