package app.vpn.ui;

/**
 * What a gate screen's header shows: its title and the line under it (left out when null).
 */
public final class HeaderModel {
    public final String title;
    public final String subtitle;

    public HeaderModel(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
