package app.vpn.ui;

/**
 * Tabs of the home screen. HomeContentRenderer picks the screen by ordinal: 0 the home (or the
 * access gate), 1 the server list, 2 routing, 3 settings, 4 the cabinet page.
 */
public enum HomeTab {
    Center,
    Servers,
    Routes,
    Settings,
    Cabinet
}
