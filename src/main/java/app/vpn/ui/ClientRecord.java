package app.vpn.ui;

/**
 * The client record HomeActivity.clientState holds for the VIP congratulations: the date the client
 * is VIP since (the sheet's "с <date>"), and whether the record is active (only an active one shows the dialog).
 */
public final class ClientRecord {
    public final String name;
    public final boolean active;

    public ClientRecord(String name, boolean active) {
        this.name = name;
        this.active = active;
    }
}
