package app.vpn.ui;

/**
 * The client record HomeActivity.clientState holds for the VIP congratulations: the client's name,
 * and whether the record is active (only an active one shows the dialog).
 */
public final class ClientRecord {
    public final String name;
    public final boolean active;

    public ClientRecord(String name, boolean active) {
        this.name = name;
        this.active = active;
    }
}
