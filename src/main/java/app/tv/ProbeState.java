package app.tv;

/**
 * The tab the TV screen shows: Home (connection), Servers (the server list with favourites), Apps (per-app
 * routing) and Settings (the app and account). The order is the ordinal the screen switches on.
 */
public enum ProbeState {
    Home,
    Servers,
    Apps,
    Settings
}
